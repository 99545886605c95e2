package macromedia.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * UtilTransliterator encodes text in one character set.
 */
public class UtilTransliterator
{
	private String charsetName;

	/**
	 * Constructor for UtilTransliterator
	 * @param charsetName String a Java charset name
	 */
	public UtilTransliterator( String charsetName )
	{
		this.charsetName = charsetName;
	}

	/**
	 * Encode text in the character set.
	 * @param data String
	 * @return byte[]
	 * @throws UtilException when a character has no mapping in the set or the set is unknown
	 */
	public byte[] encode( String data ) throws UtilException
	{
		try
		{
			ByteBuffer temBuffer = Charset.forName( charsetName ).newEncoder( ).encode( CharBuffer.wrap( data ) );
			byte[] temBytes = new byte[ temBuffer.remaining( ) ];
			temBuffer.get( temBytes );
			return temBytes;
		}
		catch ( CharacterCodingException | IllegalArgumentException exc )
		{
			throw new UtilException( "Cannot encode the text in " + charsetName + ": " + exc );
		}
	}
}

package macromedia.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * UtilDataConversions converts between text and its byte forms. ASCII is one byte a character,
 * ISO-8859-1; UCS2 is two bytes a character, high byte first.
 */
public class UtilDataConversions
{
	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray( );

	/**
	 * A stream of the text as ASCII bytes; a character above 0xFF is written as '?'.
	 * @param data String
	 * @return InputStream
	 */
	public static InputStream stringToASCIIInputStream( String data )
	{
		return new ByteArrayInputStream( data.getBytes( StandardCharsets.ISO_8859_1 ) );
	}

	/**
	 * The first length bytes as upper-case hex digits, two a byte.
	 * @param bytes byte[]
	 * @param length int
	 * @return String
	 */
	public static String bytesToString( byte[] bytes, int length )
	{
		char[] temChars = new char[ length * 2 ];
		for ( int temIndex = 0; temIndex < length; temIndex++ )
		{
			temChars[ temIndex * 2 ] = hexDigit( bytes[ temIndex ] >> 4 );
			temChars[ temIndex * 2 + 1 ] = hexDigit( bytes[ temIndex ] );
		}
		return new String( temChars );
	}

	/**
	 * The upper-case hex digit of the low four bits.
	 * @param value int
	 * @return char
	 */
	static char hexDigit( int value )
	{
		return HEX_DIGITS[ value & 0xF ];
	}

	/**
	 * The text of the first length bytes read as ASCII.
	 * @param bytes byte[]
	 * @param length int
	 * @return String
	 */
	public static String ASCIIBytesToString( byte[] bytes, int length )
	{
		return new String( bytes, 0, length, StandardCharsets.ISO_8859_1 );
	}

	/**
	 * The text of the first length bytes read as UCS2.
	 * @param bytes byte[]
	 * @param length int
	 * @return String
	 */
	public static String UCS2BytesToString( byte[] bytes, int length )
	{
		return new String( bytes, 0, length, StandardCharsets.UTF_16BE );
	}
}

package macromedia.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * UtilCharacterReaderToUCS2InputStream gives the characters of a reader as UCS2 bytes, two a
 * character, high byte first.
 */
public class UtilCharacterReaderToUCS2InputStream extends InputStream
{
	private Reader in;

	/**
	 * The low byte of the last character read, -1 when none is waiting.
	 */
	private int pendingByte = -1;

	/**
	 * Constructor for UtilCharacterReaderToUCS2InputStream
	 * @param in Reader the characters
	 */
	public UtilCharacterReaderToUCS2InputStream( Reader in )
	{
		this.in = in;
	}

	public int read() throws IOException
	{
		int temByte = pendingByte;
		if ( temByte != -1 )
		{
			pendingByte = -1;
			return temByte;
		}
		int temChar = in.read( );
		if ( temChar == -1 )
			return -1;
		pendingByte = temChar & 0xFF;
		return temChar >> 8;
	}

	public void close() throws IOException
	{
		in.close( );
	}
}

package macromedia.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * UtilCharacterReaderToASCIIInputStream gives the characters of a reader as ASCII bytes, one a
 * character; a character above 0xFF is given as '?'.
 */
public class UtilCharacterReaderToASCIIInputStream extends InputStream
{
	private Reader in;

	/**
	 * Constructor for UtilCharacterReaderToASCIIInputStream
	 * @param in Reader the characters
	 */
	public UtilCharacterReaderToASCIIInputStream( Reader in )
	{
		this.in = in;
	}

	public int read() throws IOException
	{
		int temChar = in.read( );
		return ( temChar > 0xFF ) ? '?' : temChar;
	}

	public void close() throws IOException
	{
		in.close( );
	}
}

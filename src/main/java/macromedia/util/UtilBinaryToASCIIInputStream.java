package macromedia.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * UtilBinaryToASCIIInputStream gives the bytes of a stream as ASCII upper-case hex digits, two a
 * byte.
 */
public class UtilBinaryToASCIIInputStream extends InputStream
{
	private InputStream in;

	/**
	 * The low digit of the last byte read, -1 when none is waiting.
	 */
	private int pendingDigit = -1;

	/**
	 * Constructor for UtilBinaryToASCIIInputStream
	 * @param in InputStream the binary stream
	 */
	public UtilBinaryToASCIIInputStream( InputStream in )
	{
		this.in = in;
	}

	public int read() throws IOException
	{
		int temDigit = pendingDigit;
		if ( temDigit != -1 )
		{
			pendingDigit = -1;
			return temDigit;
		}
		int temByte = in.read( );
		if ( temByte == -1 )
			return -1;
		pendingDigit = UtilDataConversions.hexDigit( temByte );
		return UtilDataConversions.hexDigit( temByte >> 4 );
	}

	public void close() throws IOException
	{
		in.close( );
	}
}

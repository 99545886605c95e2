package macromedia.jdbc.base;

import java.io.IOException;
import java.io.InputStream;

/**
 * BaseInputStreamWrapper is the InputStream that BaseData hands to a caller. It knows the number
 * of bytes in the stream where that is known, and ends the stream after maxBytesToReturn bytes.
 */
public class BaseInputStreamWrapper extends InputStream
{
	private InputStream in;

	/**
	 * The number of bytes in the wrapped stream, -1 when it is unknown.
	 */
	long numTotalBytesInStream;

	/**
	 * The number of bytes after which the stream ends, -1 for no limit.
	 */
	int maxBytesToReturn = -1;

	private long bytesReturned;

	/**
	 * Constructor for BaseInputStreamWrapper
	 * @param in InputStream the stream to wrap
	 * @param length int the number of bytes in it, -1 when unknown
	 * @param connection BaseConnection the connection the stream belongs to
	 * @param exceptions BaseExceptions
	 */
	public BaseInputStreamWrapper( InputStream in, int length, BaseConnection connection, BaseExceptions exceptions )
	{
		this.in = in;
		numTotalBytesInStream = length;
	}

	/**
	 * The number of bytes the stream gives: the known total, cut to maxBytesToReturn.
	 * @return long, -1 while the total is unknown
	 */
	public long length()
	{
		if ( numTotalBytesInStream < 0 )
			return -1;
		if ( maxBytesToReturn != -1 && maxBytesToReturn < numTotalBytesInStream )
			return maxBytesToReturn;
		return numTotalBytesInStream;
	}

	public int read() throws IOException
	{
		byte[] temByte = new byte[ 1 ];
		int temCount = read( temByte, 0, 1 );
		return ( temCount == -1 ) ? -1 : ( temByte[ 0 ] & 0xFF );
	}

	public int read( byte[] b, int off, int len ) throws IOException
	{
		if ( maxBytesToReturn != -1 )
		{
			if ( bytesReturned >= maxBytesToReturn )
				return -1;
			len = (int) Math.min( len, maxBytesToReturn - bytesReturned );
		}
		int temCount = in.read( b, off, len );
		if ( temCount > 0 )
			bytesReturned += temCount;
		return temCount;
	}

	public void close() throws IOException
	{
		in.close( );
	}
}

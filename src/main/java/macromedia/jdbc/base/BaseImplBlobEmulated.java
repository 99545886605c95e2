package macromedia.jdbc.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * BaseImplBlobEmulated is a BLOB held in memory: all the bytes of a stream.
 */
public class BaseImplBlobEmulated extends BaseImplBlob
{
	private byte[] value;

	/**
	 * Constructor for BaseImplBlobEmulated. The stream is read to its end and closed.
	 * @param exceptions BaseExceptions
	 * @param in InputStream the contents
	 * @throws java.sql.SQLException when the stream cannot be read
	 */
	public BaseImplBlobEmulated( BaseExceptions exceptions, InputStream in ) throws java.sql.SQLException
	{
		try
		{
			value = in.readAllBytes( );
			in.close( );
		}
		catch ( IOException exc )
		{
			throw exceptions.getException( exc );
		}
	}

	public long length()
	{
		return value.length;
	}

	public byte[] getBytes( long pos, int length )
	{
		int temStart = (int) pos - 1;
		return Arrays.copyOfRange( value, temStart, Math.min( value.length, temStart + length ) );
	}

	public void close()
	{
		value = null;
	}
}

package macromedia.jdbc.base;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * BaseImplClobEmulated is a CLOB held in memory: all the characters of a reader.
 */
public class BaseImplClobEmulated extends BaseImplClob
{
	private String value;

	/**
	 * Constructor for BaseImplClobEmulated. The reader is read to its end and closed.
	 * @param exceptions BaseExceptions
	 * @param in Reader the contents
	 * @throws java.sql.SQLException when the reader cannot be read
	 */
	public BaseImplClobEmulated( BaseExceptions exceptions, Reader in ) throws java.sql.SQLException
	{
		try
		{
			StringWriter temWriter = new StringWriter( );
			in.transferTo( temWriter );
			in.close( );
			value = temWriter.toString( );
		}
		catch ( IOException exc )
		{
			throw exceptions.getException( exc );
		}
	}

	public long length()
	{
		return value.length( );
	}

	public String getSubString( long pos, int length )
	{
		int temStart = (int) pos - 1;
		return value.substring( temStart, Math.min( value.length( ), temStart + length ) );
	}

	public void close()
	{
		value = null;
	}
}

package macromedia.jdbc.base;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

import macromedia.util.UtilDataConversions;

/**
 * BaseClob is the java.sql.Clob that BaseData hands to a caller. It reads the contents from its
 * BaseImplClob.
 */
public class BaseClob implements Clob
{
	private BaseImplClob impl;

	/**
	 * Constructor for BaseClob
	 * @param impl BaseImplClob the contents
	 * @param connection BaseConnection the connection the CLOB belongs to
	 * @param exceptions BaseExceptions
	 */
	public BaseClob( BaseImplClob impl, BaseConnection connection, BaseExceptions exceptions )
	{
		this.impl = impl;
	}

	public long length() throws SQLException
	{
		return impl.length( );
	}

	public String getSubString( long pos, int length ) throws SQLException
	{
		return impl.getSubString( pos, length );
	}

	public Reader getCharacterStream() throws SQLException
	{
		return new StringReader( impl.getSubString( 1, (int) impl.length( ) ) );
	}

	/**
	 * The contents as one byte a character, ISO-8859-1.
	 * @return InputStream
	 * @throws SQLException
	 */
	public InputStream getAsciiStream() throws SQLException
	{
		return UtilDataConversions.stringToASCIIInputStream( impl.getSubString( 1, (int) impl.length( ) ) );
	}

	/**
	 * The contents as a reader, in the implementation's native form where it has one.
	 * @param useNative boolean
	 * @return Reader
	 * @throws SQLException
	 */
	public Reader getCharacterStream( boolean useNative ) throws SQLException
	{
		return getCharacterStream( );
	}

	/**
	 * The contents as an ASCII stream, in the implementation's native form where it has one.
	 * @param useNative boolean
	 * @return InputStream
	 * @throws SQLException
	 */
	public InputStream getAsciiStream( boolean useNative ) throws SQLException
	{
		return getAsciiStream( );
	}

	public void free() throws SQLException
	{
		impl.close( );
	}

	public long position( String searchstr, long start ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public long position( Clob searchstr, long start ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public int setString( long pos, String str ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public int setString( long pos, String str, int offset, int len ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public OutputStream setAsciiStream( long pos ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public Writer setCharacterStream( long pos ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public void truncate( long len ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public Reader getCharacterStream( long pos, long length ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}
}

package macromedia.jdbc.base;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * BaseBlob is the java.sql.Blob that BaseData hands to a caller. It reads the contents from its
 * BaseImplBlob.
 */
public class BaseBlob implements Blob
{
	private BaseImplBlob impl;

	/**
	 * Constructor for BaseBlob
	 * @param impl BaseImplBlob the contents
	 * @param connection BaseConnection the connection the BLOB belongs to
	 * @param exceptions BaseExceptions
	 */
	public BaseBlob( BaseImplBlob impl, BaseConnection connection, BaseExceptions exceptions )
	{
		this.impl = impl;
	}

	public long length() throws SQLException
	{
		return impl.length( );
	}

	public byte[] getBytes( long pos, int length ) throws SQLException
	{
		return impl.getBytes( pos, length );
	}

	public InputStream getBinaryStream() throws SQLException
	{
		return new ByteArrayInputStream( impl.getBytes( 1, (int) impl.length( ) ) );
	}

	/**
	 * The contents as a stream, in the implementation's native form where it has one.
	 * @param useNative boolean
	 * @return InputStream
	 * @throws SQLException
	 */
	public InputStream getBinaryStream( boolean useNative ) throws SQLException
	{
		return getBinaryStream( );
	}

	public void free() throws SQLException
	{
		impl.close( );
	}

	public long position( byte[] pattern, long start ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public long position( Blob pattern, long start ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public int setBytes( long pos, byte[] bytes ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public int setBytes( long pos, byte[] bytes, int offset, int len ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public OutputStream setBinaryStream( long pos ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public void truncate( long len ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}

	public InputStream getBinaryStream( long pos, long length ) throws SQLException
	{
		throw new SQLFeatureNotSupportedException( );
	}
}

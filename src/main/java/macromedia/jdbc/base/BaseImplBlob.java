package macromedia.jdbc.base;

import java.sql.SQLException;

/**
 * BaseImplBlob holds the contents of one BLOB. BaseBlob reads it; BaseData closes it.
 */
public abstract class BaseImplBlob
{
	/**
	 * The number of bytes in the BLOB.
	 * @return long
	 * @throws SQLException
	 */
	public abstract long length() throws SQLException;

	/**
	 * A run of bytes of the BLOB.
	 * @param pos long the position of the first byte, starting at 1
	 * @param length int the number of bytes wanted
	 * @return byte[] the bytes, fewer where the BLOB ends first
	 * @throws SQLException
	 */
	public abstract byte[] getBytes( long pos, int length ) throws SQLException;

	/**
	 * Let the contents go.
	 * @throws SQLException
	 */
	public abstract void close() throws SQLException;
}

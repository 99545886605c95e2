package macromedia.jdbc.base;

import java.sql.SQLException;

/**
 * BaseImplClob holds the contents of one CLOB. BaseClob reads it; BaseData closes it.
 */
public abstract class BaseImplClob
{
	/**
	 * The number of characters in the CLOB.
	 * @return long
	 * @throws SQLException
	 */
	public abstract long length() throws SQLException;

	/**
	 * A run of characters of the CLOB.
	 * @param pos long the position of the first character, starting at 1
	 * @param length int the number of characters wanted
	 * @return String the characters, fewer where the CLOB ends first
	 * @throws SQLException
	 */
	public abstract String getSubString( long pos, int length ) throws SQLException;

	/**
	 * Let the contents go.
	 * @throws SQLException
	 */
	public abstract void close() throws SQLException;
}

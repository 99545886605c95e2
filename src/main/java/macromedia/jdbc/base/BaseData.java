package macromedia.jdbc.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import macromedia.util.UtilASCIIInputStreamToCharacterReader;
import macromedia.util.UtilBinaryToASCIIInputStream;
import macromedia.util.UtilCharacterReaderToASCIIInputStream;
import macromedia.util.UtilCharacterReaderToUCS2InputStream;
import macromedia.util.UtilDataConversions;
import macromedia.util.UtilException;
import macromedia.util.UtilJDKVersionChecker;
import macromedia.util.UtilSmallDecimal;
import macromedia.util.UtilStringFunctions;
import macromedia.util.UtilTransliterator;
import macromedia.util.UtilUCS2InputStreamToCharacterReader;

/**
 * BaseData is the storage class for data returned for the result set.
 * The object contains some simple kinds of java style types (like int, byte,
 * etc.) and some JavaSQL type objects (like Date). While ALL types can be used
 * as Objects, the various getXXXXX() methods are implemented for EACH type
 * contained. The contained type is set by the setData() method. Some types are
 * supported in external storage like streams, readers, etc. These types have
 * the additional property that their contents are consumed on a getXXXXX
 * method call.
 *
 * <P>Additionally types that overlap the Java types (i.e. Date, Time, Timestamp)
 * may be constrained by server types. In that case the originating server type
 * is set and the data field holds the server's raw representation.
 *
 */

public class BaseData
{

	private static String footprint = "$Revision:   3.23.1.8  $";

	// constants for data object's type
	public static final int UNKNOWN_DATA_OBJECT = 0;
	public static final int BYTE = 1;
	public static final int BYTE_ARRAY = 2;
	public static final int SHORT = 3;
	public static final int INTEGER = 4;
	public static final int LONG = 5;
	public static final int FLOAT = 6;
	public static final int DOUBLE = 7;
	public static final int BIGDECIMAL = 8;
	public static final int BOOLEAN = 9;
	public static final int STRING = 10;
	public static final int DATE = 11;
	public static final int TIME = 12;
	public static final int TIMESTAMP = 13;
	public static final int BINARYINPUTSTREAM = 14;
	public static final int ASCIIINPUTSTREAM = 15;
	public static final int UTF8INPUTSTREAM = 16;
	public static final int UCS2INPUTSTREAM = 17;
	public static final int CHARACTERSTREAMREADER = 18;
	public static final int BLOB = 19;
	public static final int CLOB = 20;
	public static final int SMALLDECIMAL = 21;
	// database native types
	public static final int NATIVE_TYPE_BYTE_BASE = 100;

	// Microsoft SQL Server types
	public final static int SQLSERVER_UNIQUEIDENTIFIER = NATIVE_TYPE_BYTE_BASE + 1;
	public final static int SQLSERVER_DATETIME = NATIVE_TYPE_BYTE_BASE + 2;
	public final static int SQLSERVER_SMALLDATETIME = NATIVE_TYPE_BYTE_BASE + 3;
	public static final int SYBASE_DATETIME = NATIVE_TYPE_BYTE_BASE + 4;
	public final static int SYBASE_SHORTDATE = NATIVE_TYPE_BYTE_BASE + 5;
	public final static int SYBASE_DATE = NATIVE_TYPE_BYTE_BASE + 6;
	public final static int SYBASE_TIME = NATIVE_TYPE_BYTE_BASE + 7;

	// Oracle types
	public static final int ORACLE_DATE = NATIVE_TYPE_BYTE_BASE + 8;
	public static final int ORACLE_TIMESTAMP = NATIVE_TYPE_BYTE_BASE + 9;
	public static final int ORACLE_TIMESTAMP_WITH_TIMEZONE = NATIVE_TYPE_BYTE_BASE + 10;

	// string based native types
	public static final int NATIVE_TYPE_STRING_BASE = 200;
	// DB2 types
	public static final int DB2_DATE = NATIVE_TYPE_STRING_BASE + 1;
	public static final int DB2_TIME = NATIVE_TYPE_STRING_BASE + 2;
	public static final int DB2_TIMESTAMP = NATIVE_TYPE_STRING_BASE + 3;

	// Object valued types share the common member (data); primitive types
	// are kept in their own fields.
	private static final int DEFAULT_CHUNK_LEN = 10240;
	/**
	 * Upper bound for using a known stream length as the buffer size, so that the long fits in an
	 * int.
	 */
	private static final int MAX_CHUNK_LEN = Integer.MAX_VALUE;
	private int type;
	private Object data;
	/**
	 * Byte or character count of a native value. For Oracle arrays it can be smaller than the
	 * array length, and only that prefix is the value.
	 */
	private int nativeDataLen;

	/**
	 * Exact bounds for range checks on BigDecimal values before narrowing.
	 */
	static final BigDecimal bdMaxInt = new BigDecimal( Integer.toString( Integer.MAX_VALUE ) );
	static final BigDecimal bdMinInt = new BigDecimal( Integer.toString( Integer.MIN_VALUE ) );
	static final BigDecimal bdMaxLong = new BigDecimal( Long.toString( Long.MAX_VALUE ) );
	static final BigDecimal bdMinLong = new BigDecimal( Long.toString( Long.MIN_VALUE ) );
	static final BigDecimal bdMaxShort = new BigDecimal( Long.toString( Short.MAX_VALUE ) );
	static final BigDecimal bdMinShort = new BigDecimal( Long.toString( Short.MIN_VALUE ) );

	/**
	 * Only the field that matches type holds the current value; the others may keep values from
	 * earlier use.
	 */
	private boolean booleanValue;
	private byte byteValue;
	private short shortValue;
	private int intValue;
	private long longValue;
	private float floatValue;
	private double doubleValue;

	// No hassle way of testing for NULLs.

	public boolean isNull;

	/**
	 * This is false only while getBlob or getClob fetch the underlying stream or reader, which
	 * then comes back unwrapped.
	 */
	private boolean needWrapper = true;

	/**
	 * Created on demand and used only for TimestampWithTimeZone conversions.
	 */
	private Calendar gmtCalendar = null;

	/**
	 * Constructor for BaseData
	 */
	public BaseData()     //construct a NULL object of unknown type
	{
		// Getters that list the null types they accept reject UNKNOWN_DATA_OBJECT with 6008;
		// getString and getObject return null.
		setNull( UNKNOWN_DATA_OBJECT );
	}

	/**
	 * Constructor for BaseData with known type and value object.
	 * @param int dataObjectType
	 * @param Object dataObject
	 */
	public BaseData( int dataObjectType, Object dataObject )
	{
		setData( dataObjectType, dataObject );
	}

	/**
	 * Constructor for BaseData with the type derived from the value object.
	 * @param Object dataObject
	 */
	public BaseData( Object dataObject )
	{
		setData( dataObject );
	}

	/**
	 * Return the type of the object
	 * @return int
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * Populate the current data with a shallow copy of the data in the passed object
	 * @param BaseData data.
	 */
	public void populate( BaseData data )
	{
		// A null source gives a null of unknown type. Only type, isNull, nativeDataLen and the
		// field matching the type are copied; needWrapper and the other primitives keep this
		// object's previous values.
		if ( data == null )
		{
			isNull = true;
			type = UNKNOWN_DATA_OBJECT;
		}
		else if ( data.isNull() )
		{
			setNull( data.type );
		}
		else
		{
			isNull = false;
			type = data.type;
			nativeDataLen = data.nativeDataLen;

			switch ( type )
			{
				case BYTE: byteValue = data.byteValue; break;
				case SHORT: shortValue = data.shortValue; break;
				case INTEGER: intValue = data.intValue; break;
				case LONG: longValue = data.longValue; break;
				case FLOAT: floatValue = data.floatValue; break;
				case DOUBLE: doubleValue = data.doubleValue; break;
				case BOOLEAN: booleanValue = data.booleanValue; break;

				// The copy is shallow. Both objects then share the same stream, reader or LOB, so
				// reading it through one consumes it for the other.
				default: this.data = data.data;
			}
		}
	}

	/**
	 * Check for a null object
	 * @return boolean
	 */
	public boolean isNull()
	{
		return isNull;
	}

	/**
	 * Check for a SQL type being variable in length.
	 * @param int sqlType
	 * @return boolean
	 */
	public static boolean isVariableLengthType( int sqlType )
	{
		// Unlisted types, including BLOB and CLOB, report a fixed length.
		switch( sqlType )
		{

			case Types.BIT :
			case Types.BOOLEAN :
			case Types.TINYINT :
			case Types.SMALLINT :
			case Types.INTEGER :
			case Types.BIGINT :
			case Types.REAL :
			case Types.FLOAT :
			case Types.DOUBLE :
			case Types.DATE :
			case Types.TIME:
				return false;

			case Types.NVARCHAR :
			case -8 :
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.LONGVARCHAR :
			case Types.BINARY :
			case Types.VARBINARY :
			case Types.LONGVARBINARY :
			case Types.DECIMAL :
			case Types.NUMERIC :
			case Types.TIMESTAMP:
				return true;

			default:
				return false;

		}
	}

	/**
	 * This function returns an array containing information about the
	 * length of the SQL parameter that corresponds to the SQL Type.
	 * The index locations in the array have the following meaning:
	 *
	 * index value | array field
	 * ------------+---------------------------------------------
	 * 		0	   | length of char repr. of u.b. param #0
	 *		1	   | length of char repr. of l.b. param #1
	 *		2      | param decimal digits
	 *		3      | data object type of parameter
	 *
	 * @param sqlType the appropriate type for use in JDBC datatype conversion
	 *
	 * @return an array of integers summarizing the parameter.
	 */
	public static int[] getInfoForSQLType( int sqlType )
	{
		// -1 marks an unknown entry. Types not listed below return all four entries as -1, so
		// index 3 is -1, not UNKNOWN_DATA_OBJECT.
		int[] temParams = new int[ 4 ];
		temParams[0] = -1;
		temParams[1] = -1;
		temParams[2] = -1;
		temParams[3] = -1;
		switch ( sqlType )
		{

			case Types.TINYINT :
				temParams[0] = 4;
				temParams[1] = 3;
				temParams[2] = 0;
				// TINYINT and SMALLINT map to SHORT here but to INTEGER in
				// mapJDBCTypeToJavaObjectType.
				temParams[3] = SHORT;
				break;
			case Types.SMALLINT :
				temParams[0] = 6;
				temParams[1] = 5;
				temParams[2] = 0;
				temParams[3] = SHORT;
				break;
			case Types.INTEGER :
				// Index 0 counts the sign as well as the digits: "-2147483648" is 11 characters
				// and 10 digits.
				temParams[0] = 11;
				temParams[1] = 10;
				temParams[2] = 0;
				temParams[3] = INTEGER;
				break;
			case Types.BIGINT :
				temParams[0] = 20;
				temParams[1] = 19;
				temParams[2] = 0;
				temParams[3] = LONG;
				break;
			case Types.REAL :
				temParams[0] = 13;
				temParams[1] = 7;
				temParams[2] = 0;
				temParams[3] = FLOAT;
				break;
			case Types.FLOAT :
			case Types.DOUBLE :
				temParams[0] = 22;
				temParams[1] = 15;
				temParams[2] = 0;
				temParams[3] = DOUBLE;
				break;
			case Types.DATE :
				// "yyyy-mm-dd" is 10 characters.
				temParams[0] = 10;
				temParams[1] = 10;
				temParams[2] = 0;
				temParams[3] = DATE;
				break;
			case Types.TIME:
				// "hh:mm:ss.fffffffff" is 8 + 1 + 9 = 18 characters, with 9 fractional digits.
				temParams[0] = 18;
				temParams[1] = 18;
				temParams[2] = 9;
				temParams[3] = TIME;
				break;
			case Types.BIT :
				temParams[0] = 1;
				temParams[1] = 1;
				temParams[2] = -1;
				temParams[3] = BOOLEAN;
				break;
			case Types.BOOLEAN :
				temParams[0] = 1;
				temParams[1] = 1;
				temParams[2] = -1;
				temParams[3] = BOOLEAN;
				break;

			case Types.CHAR :
			case Types.VARCHAR :
			case Types.NVARCHAR :
			case -8 :
				temParams[ 3 ] = STRING;
				break;
			case Types.NUMERIC :
			case Types.DECIMAL :
				temParams[ 3 ] = BIGDECIMAL;
				break;
			case Types.LONGVARCHAR :
				// LONGVARCHAR is a stream here but STRING in mapJDBCTypeToJavaObjectType.
				temParams[ 3 ] = ASCIIINPUTSTREAM;
				break;
			case Types.BINARY :
			case Types.VARBINARY :
				temParams[ 3 ] = BYTE_ARRAY;
				break;
			case Types.LONGVARBINARY :
				temParams[ 3 ] = BINARYINPUTSTREAM;
				break;
			case Types.BLOB :
				temParams[ 3 ] = BLOB;
				break;
			case -10 :
			case Types.CLOB :
				temParams[ 3 ] = CLOB;
				break;
			case Types.TIMESTAMP:
				// "yyyy-mm-dd hh:mm:ss.fffffffff" is 10 + 1 + 8 + 1 + 9 = 29 characters, with 9
				// fractional digits.
				temParams[0] = 29;
				temParams[1] = 29;
				temParams[2] = 9;
				temParams[3] = TIMESTAMP;
		}
		return temParams;
	}

	/**
	 * maps the JDBC internal sql type value to the name of the Java class
	 * used for it.
	 *
	 * @param sqlType the JDBC internal sql type integer value.
	 * @return String the Java class name, or an empty string if unknown.
	 */
	static String mapJDBCTypeToJavaObjectTypeName( int sqlType )
	{
		String value = null;

		switch ( sqlType )
		{

			case Types.LONGVARBINARY :
			case Types.BINARY :
			case Types.VARBINARY :
				value = "byte[]";
				break;

			case Types.LONGVARCHAR :
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.NVARCHAR :
			case -8 :
				value = "java.lang.String";
				break;

			case Types.TIMESTAMP :
				value = "java.sql.Timestamp";
				break;

			case Types.TIME :
				value = "java.sql.Time";
				break;

			case Types.DATE :
				value = "java.sql.Date";
				break;

			case Types.DECIMAL :
			case Types.NUMERIC :
				value = "java.math.BigDecimal";
				break;

			case Types.BIT :
			case Types.BOOLEAN :
				value = "java.lang.Boolean";
				break;

			case Types.TINYINT :
			case Types.SMALLINT :
			case Types.INTEGER :
				value = "java.lang.Integer";
				break;

			case Types.BIGINT :
				value = "java.lang.Long";
				break;

			case Types.DOUBLE :
			case Types.FLOAT :
				value = "java.lang.Double";
				break;

			case Types.REAL :
				value = "java.lang.Float";
				break;
			case Types.STRUCT :
				value = "java.sql.Struct";
				break;

			case Types.ARRAY :
				value = "java.sql.Array";
				break;

			case Types.BLOB :
				value = "java.sql.Blob";
				break;

			case -10 :
			case Types.CLOB :
				value = "java.sql.Clob";
				break;

			case Types.REF :
				value = "java.sql.Ref";
				break;

			default :
				// Unknown types give an empty string, never null.
				value = "";
		}

		return value;
	}

	/**
	 * maps the JDBC internal sql type value to the internal data object type.
	 *
	 * @param sqlType the JDBC internal sql type integer value.
	 * @return int the equivalent internal data object type.
	 */
	static int mapJDBCTypeToJavaObjectType( int sqlType )
	{
		// Unlisted types return 0, UNKNOWN_DATA_OBJECT.
		int value = 0;
		switch ( sqlType )
		{

			case Types.LONGVARBINARY :
			case Types.BINARY :
			case Types.VARBINARY :
			{
				value = BYTE_ARRAY;
				break;
			}
			case Types.LONGVARCHAR :
			case Types.CHAR :
			case Types.VARCHAR :
			case Types.NVARCHAR :
			case -8 :
				value = STRING;
				break;

			case Types.DECIMAL :
			case Types.NUMERIC :
				value = BIGDECIMAL;
				break;

			case Types.BIT :
			case Types.BOOLEAN :
				value = BOOLEAN;
				break;

			case Types.TINYINT :
			case Types.SMALLINT :
			case Types.INTEGER :
				value = INTEGER;
				break;

			case Types.BIGINT :
				value = LONG;
				break;

			case Types.DOUBLE :
			case Types.FLOAT :
				value = DOUBLE;
				break;

			case Types.REAL :
				value = FLOAT;
				break;

			case Types.DATE :
				value = DATE;
				break;

			case Types.TIME :
					value = TIME;
				break;

			case Types.TIMESTAMP :
					value = TIMESTAMP;
				break;

			case Types.BLOB :
				value = BLOB;
				break;

			case -10 :
			case Types.CLOB :
				value = CLOB;
				break;
		}

		return value;
	}

	//----------------------- setXXXX methods ----------------------------

	/**
	 * This method sets an ASCII Input Stream as the internal object.
	 *
	 * @param InputStream data
	 */
	public void setASCIIStream( InputStream data )
	{
		type = ASCIIINPUTSTREAM;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set value as native BigDecimal Object. Stored internally as native
	 * BigDecimal java objects
	 * @param BigDecimal
	 */
	public void setBigDecimal( BigDecimal data )
	{
		type = BIGDECIMAL;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set value as a Binary input stream. Stored internally as native
	 * binary input stream java objects
	 * @param InputStream
	 */
	public void setBinaryStream( InputStream data )
	{
		type = BINARYINPUTSTREAM;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set value as a Blob implementation object.
	 * @param BaseImplBlob
	 */
	public void setBlob(BaseImplBlob data) {
		type = BLOB;
		if ( data == null ) {
			isNull = true;
			this.data = null;
		}
	else {
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set a Java boolean value as native boolean types
	 *
	 * @param boolean
	 */
	public void setBoolean( boolean booleanValue )
	{
		this.booleanValue = booleanValue;
		type = BOOLEAN;
		isNull = false;
		data = null;
	}

	/**
	 * Set a Java byte value as native byte types
	 *
	 * @param byte
	 */
	public void setByte( byte byteValue )
	{
		this.byteValue = byteValue;
		type = BYTE;
		isNull = false;
		data = null;
	}

	/**
	 * Set a Java byte array as native byte array types
	 *
	 * @param byte[]
	 */
	public void setBytes( byte[] data )
	{
		type = BYTE_ARRAY;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set a Java byte array as native byte array types plus
	 * preserve the native server type. The length is kept in the object.
	 *
	 * @param byte[] data
	 * @param type nativeDataType
	 */
	public void setNativeBytes( byte [] data, int type )
	{
		this.type = type;
		if ( data == null ) {
			isNull = true;
			this.data = null;
			nativeDataLen = 0;
		}
		else {
			isNull = false;
			this.data = data;
			this.nativeDataLen = data.length;
		}
	}

    /**
	 * Set a Java byte array as native byte array types plus
	 * preserve the native server type. The length is kept in the object.
	 *
	 * @param byte[] data
	 * @param nativeLen native data length
	 * @param type nativeDataType
	 */
	public void setNativeBytes( byte [] data, int nativeLen, int type )
	{
		this.type = type;
		if ( data == null ) {
			isNull = true;
			this.data = null;
			nativeDataLen = 0;
		}
		else {
			isNull = false;
			this.data = data;
			// nativeLen may be smaller than the array; only the first nativeLen bytes are the
			// value.
			this.nativeDataLen = nativeLen;
		}
	}

	/**
	 * Set binary value as a string but preserve the native server type.
	 * @param String data
	 * @param type nativeDataType
	 */

	public void setNativeString( String data, int type )
	{
		this.type = type;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
			nativeDataLen = 0;
		}
		else
		{
			isNull = false;
			this.data = data;
			// For strings, nativeDataLen is the character count.
			this.nativeDataLen = data.length();
		}
	}

	/**
	 * Set value as native Reader Object. Stored internally as native
	 * Reader java objects
	 * @param Reader
	 */
	public void setCharacterStreamReader( Reader data )
	{
		type = CHARACTERSTREAMREADER;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set value as a Clob implementation object.
	 * @param BaseImplClob data
	 */
	public void setClob(BaseImplClob data) {
		type = CLOB;
		if ( data == null ) {
			isNull = true;
			this.data = null;
		}
	else {
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * This is the generic setter for the internal data. It takes in any object
	 * type in the set of allowable types and sets the internal data appropriately.
	 *
	 * @param type int - type of Java object
	 * @param data Object - data to be stored
	 */
	public void setData( int type, Object data )
	{
		this.type = type;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			switch ( this.type )
			{
				case BYTE:
					// The object must be the box that matches the type, otherwise
					// ClassCastException. Primitives live in their own fields, so data is cleared.
					byteValue = ( (Byte)data ).byteValue();
					this.data = null;
					break;
				case SHORT:
					shortValue = ( (Short)data ).shortValue();
					this.data = null;
					break;
				case INTEGER:
					intValue = ( (Integer)data ).intValue();
					this.data = null;
					break;
				case LONG:
					longValue = ( (Long)data ).longValue();
					this.data = null;
					break;
				case FLOAT:
					floatValue = ( (Float)data ).floatValue();
					this.data = null;
					break;
				case DOUBLE:
					doubleValue = ( (Double)data ).doubleValue();
					this.data = null;
					break;
				case BOOLEAN:
					booleanValue = ( (Boolean)data ).booleanValue();
					this.data = null;
					break;

				// following are native datatypes. The nativeDataLen is stored for these
				case ORACLE_DATE:
				case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					this.data = data;
					// Oracle native values must be byte arrays, and their full length becomes
					// nativeDataLen. Any other object throws ClassCastException.
					nativeDataLen = ( (byte[]) data).length;
					break;

				default:
					this.data = data;
			}
		}
	}

	/**
	 * This is the generic setter for the internal data. The type is derived
	 * from the passed object.
	 *
	 * @param Object data - object to be stored in the class
	 */
	public void setData( Object value )
	{
		// This passes sqlType 0, so an InputStream or any unrecognised object is stored as
		// UNKNOWN_DATA_OBJECT, and null also gets type 0.
		setData( getJavaObjectType( value, 0 ), value);
	}

	/**
	 * Set the internal object type to native Date
	 * @param Date data
	 */
	public void setDate( Date data )
	{
		type = BaseData.DATE;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * This method sets the internal data type to Double.
	 *
	 * @param double
	 */
	public void setDouble( double doubleValue )
	{
		this.doubleValue = doubleValue;
		type = DOUBLE;
		isNull = false;
		data = null;
	}

	/**
	 * This method sets the internal data type to Float.
	 *
	 * @param float
	 */
	public void setFloat( float floatValue )
	{
		this.floatValue = floatValue;
		type = FLOAT;
		isNull = false;
		data = null;
	}

	/**
	 * This method sets the internal data type to  Integer.
	 *
	 * @param int
	 */
	public void setInteger( int intValue )
	{
		this.intValue = intValue;
		type = INTEGER;
		isNull = false;
		data = null;
	}

	/**
	 * This method sets the internal data type to Long.
	 *
	 * @param long
	 */
	public void setLong( long longValue )
	{
		this.longValue = longValue;
		type = LONG;
		isNull = false;
		data = null;
	}

	/**
	 * This method sets a NULL into the object
	 */
	public void setNull( int type )
	{
		// The type stays with the null because each getter decides by type whether a null maps to
		// null, zero, false or an error.
		isNull = true;
		this.type = type;
		data = null;
	}

	/**
	 * This method sets the internal data type to short.
	 * @param short
	 */
	public void setShort( short shortValue )
	{
		this.shortValue = shortValue;
		type = SHORT;
		isNull = false;
		data = null;

	}

	/**
	 * This method sets the internal data type to SmallDecimal
	 * @param UtilSmallDecimal data
	 */
	public void setSmallDecimal( UtilSmallDecimal data )
	{
		type = SMALLDECIMAL;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}


	/**
	 * Set the internal object type to native String object
	 * @param String data
	 */
	public void setString( String data )
	{
		type = STRING;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set the internal object type to native Time
	 * @param Time data
	 */
	public void setTime( Time data )
	{
		type = TIME;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * Set the internal object type to native Timestamp
	 * @param Timestamp data
	 */
	public void setTimestamp( Timestamp data )
	{
		type = TIMESTAMP;
		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * This method sets an UCS2 Stream as the internal data type
	 * @param InputStream data
	 */
	public void setUCS2InputStream( InputStream data )
	{
		type = UCS2INPUTSTREAM;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	/**
	 * This method sets an UTF8 Stream as the internal data type.
	 * @param InputStream data
	 */
	public void setUTF8InputStream( InputStream data )
	{
		type = UTF8INPUTSTREAM;

		if ( data == null )
		{
			isNull = true;
			this.data = null;
		}
		else
		{
			isNull = false;
			this.data = data;
		}
	}

	//-----------------------  static helper functions --------------------
	/**
	 * This function returns the internal data object type for the passed
	 * object.
	 *
	 * @param dataObject the object for which we need to get the
	 * Java Object type.  <I>Careful -- testing
	 * for NULL (== null) is done here!</i>
	 * @param sqlType the SQL type used for null objects and streams
	 * @return integer does what it says.
	 */
	public static
	int getJavaObjectType( Object dataObject, int sqlType ) {
		int value = UNKNOWN_DATA_OBJECT;

		if ( dataObject == null ) {
			value = mapJDBCTypeToJavaObjectType( sqlType );
		}
		else if ( dataObject instanceof java.lang.Integer )
		{
			value = INTEGER;
		}
		else
			if ( dataObject instanceof java.lang.Byte )
		{
			value = BYTE;
		}
		else
			if ( dataObject instanceof java.lang.Short )
		{
			value = SHORT;
		}
		else
			if ( dataObject instanceof java.lang.Long )
		{
			value = LONG;
		}
		else
			if ( dataObject instanceof java.lang.Float )
		{
			value = FLOAT;
		}
		else
			if ( dataObject instanceof java.lang.Double )
		{
			value = DOUBLE;
		}
		else
			if ( dataObject instanceof java.math.BigDecimal )
		{
			value = BIGDECIMAL;
		}
		else
			if ( dataObject instanceof UtilSmallDecimal )
		{
			value = SMALLDECIMAL;
		}
		else
			if ( dataObject instanceof java.lang.Boolean )
		{
			value = BOOLEAN;
		}
		else
			if ( dataObject instanceof java.lang.String )
		{
			value = STRING;
		}
		else
			if ( dataObject instanceof java.sql.Date )
		{
			value = DATE;
		}
		else
			if ( dataObject instanceof java.sql.Time )
		{
			value = TIME;
		}
		else
			if ( dataObject instanceof java.sql.Timestamp )
		{
			value = TIMESTAMP;
		}
		else
			if ( dataObject instanceof Blob || dataObject instanceof BaseImplBlob) {
			value = BLOB;
		}
		else
			if ( dataObject instanceof Clob || dataObject instanceof BaseImplClob ) {
			value = CLOB;
		}
		else
			if ( dataObject instanceof Reader )
		{
			value = CHARACTERSTREAMREADER;
		}
		else
			if ( dataObject instanceof InputStream )
		{
			// The object does not tell which kind of stream it is, so the SQL type decides. Any
			// other SQL type leaves UNKNOWN_DATA_OBJECT.
			switch ( sqlType ) {
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
			case Types.BLOB:
				value = BINARYINPUTSTREAM;
				break;

			case Types.CHAR:
			case Types.VARCHAR:
			case Types.LONGVARCHAR:
			case -10:
			case Types.NVARCHAR:
			case -8:
			case Types.CLOB:
				value = ASCIIINPUTSTREAM;
				break;

			default:
				break;
			}
		}
		else if( dataObject.getClass( ).getName( ).equals( "[B" ) ) {
			// We have a byte array
			value = BYTE_ARRAY;
		}

		// Objects that match no test return UNKNOWN_DATA_OBJECT.
		return value;
	}

	/**
	 * @return true if Object type is a stream
	 */
	static boolean isStreamed( int type ) {
		// BLOB and CLOB count as streamed, alongside the stream and reader types.
		boolean temBool = false;

		switch ( type )
		{
			case ASCIIINPUTSTREAM :
			case CHARACTERSTREAMREADER:
			case UTF8INPUTSTREAM :
			case UCS2INPUTSTREAM :
			case BINARYINPUTSTREAM :
			case BLOB:
			case CLOB:
				temBool = true;
				break;
		}

		return temBool;
	}

	/**
	 * This function converts a String (containing BINARY data like this:
	 * "0041010F") into an array of binary values (as an array of Bytes
	 * in Java). If a transliterator is given, it encodes the string instead.
	 * @param String data
	 * @return byte[]
	 */
	public static byte[] stringToBytes ( String data, UtilTransliterator transliterator, BaseExceptions exceptions )
		throws SQLException
	{
		byte temTo[] = null;
		if (transliterator == null) {

			int dataCount = data.length( );
			int dataBytesSize = dataCount;
			char tChar;
			byte tHalf;

			// Each byte takes two hex digits. An odd length is rejected with 6032 and SQLState
			// 22018 before any work, and an empty string yields an empty array. data must not be
			// null on this path, since length() is called on it.
			if ( ( dataBytesSize % 2 ) != 0 )
				throw exceptions.getException ( 6032, "22018" );
			boolean temBool = true;
			dataBytesSize = dataBytesSize/2;
			temTo = new byte[ dataBytesSize ];
			for ( int temFrom = 0; temFrom < dataCount; temFrom++ )
			{
				tChar = data.charAt( temFrom );
				if ( tChar >= '0' && tChar <= '9' )
				{
					tHalf = (byte)( tChar - '0' );
				}
				else
				if ( tChar >= 'a' && tChar <= 'f' )
				{
					tHalf = (byte)( tChar - 'a' + 10 );
				}
				else
				if ( tChar >= 'A' && tChar <= 'F' )
				{
					tHalf = (byte)( tChar - 'A' + 10 );
				}
				else
				{
					throw exceptions.getException ( 6032, "22018" );
				}
				// temBool alternates. Even positions set the high nibble and odd positions add the
				// low nibble into the same byte at temFrom / 2. "0A1f" gives { 0x0A, 0x1F }; any
				// non-hex character raises 6032.
				if ( temBool == true )
				{
					temBool = false;
					temTo[ temFrom / 2 ] = (byte)( tHalf << 4 );
				}
				else
				{
					temBool = true;
					temTo[ temFrom / 2 ] = (byte)( temTo[ temFrom / 2 ] + tHalf );
				}
			}
		}
		else
		{
			try
			{
				// With a transliterator the string is character data, not hex. An encoding failure
				// is reported as 6024.
				temTo = transliterator.encode( data );
			}
			catch( UtilException exc )
			{
				throw exceptions.getException( 6024 );
			}
		}

		return ( temTo );
	}

	/* Compares two data objects as the given type.
	 *
	 * returns 1 if data1 is greater than data2
	 * returns 0 if the values are equal or if the type isn't supported
	 * returns -1 if data1 is less than data2
	 */
	public static int compare( BaseData data1, BaseData data2, int type, BaseExceptions exceptions ) throws SQLException
	{
		int compValue = 0;
		int iData1 = 0;
		int iData2 = 0;
		boolean bData1 = false;
		boolean bData2 = false;
		short sData1 = 0;
		short sData2 = 0;

		// Only INTEGER, SHORT, BOOLEAN and STRING are compared; any other type reports 0, equal.
		// Values pass through the getters, so numeric and boolean nulls compare as 0 or false, and
		// a failed conversion throws.
		switch ( type ) {
			case BaseData.INTEGER:
				iData1 = data1.getInteger ( exceptions );
				iData2 = data2.getInteger ( exceptions );
				if (iData1 > iData2)
					compValue = 1;
				else if (iData1 < iData2)
					compValue = -1;
				else
					compValue = 0;
				break;
			case BaseData.SHORT:
				sData1 = data1.getShort ( exceptions );
				sData2 = data2.getShort ( exceptions );
				if (sData1 > sData2)
					compValue = 1;
				else if (sData1 < sData2)
					compValue = -1;
				else
					compValue = 0;
				break;
			case BaseData.BOOLEAN:
				bData1 = data1.getBoolean ( exceptions );
				bData2 = data2.getBoolean ( exceptions );
				// false sorts before true.
				if (bData1 == true && bData2 == false)
					compValue = 1;
				else if (bData1 == false &&  bData2 == true)
					compValue = -1;
				else
					compValue = 0;
				break;
			case BaseData.STRING :
				String strData1 = data1.getString ( -1, exceptions );
				String strData2 = data2.getString ( -1, exceptions );
				compValue = UtilStringFunctions.CompareStrings(strData1, strData2);
				break;

		}

		return compValue;
	}

	//--------------------------- Getter methods -------------------------

	/**
	 * Generic getObject method. All nonstream types return their object or
	 * the appropriate converted object; other types return the stored object.
	 * @return Object.
	 */
	public Object getObject()
	{

		if ( isNull )
			return null;
		else
		{
			switch ( type )
			{
				case BYTE: // Java object is Byte
					return new Byte( byteValue );

				case SHORT: // Java Object is Short
					return new Short( shortValue );

				case INTEGER: // Java Object is Integer
					return new Integer( intValue );

				case LONG: // Java Object is Long
					return new Long( longValue );

				case FLOAT: // Java Object is Float
					return new Float( floatValue );

				case DOUBLE: // Java Object is Double
					return new Double( doubleValue );

				case BOOLEAN: // Java Object is Boolean
					return new Boolean( booleanValue );

				case SQLSERVER_UNIQUEIDENTIFIER:
					return sqlserverUniqueidentifierToString();

				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME:
				case SYBASE_SHORTDATE:
					return sqlserverDateTimeToTimestamp();

				case SYBASE_DATE:
					return sybaseDatetoDate();

				case SYBASE_TIME:
					return sybaseTimeToTimeStamp();

				case BaseData.DB2_DATE:
					// valueOf needs the JDBC escape forms yyyy-mm-dd, hh:mm:ss or yyyy-mm-dd
					// hh:mm:ss.f. Other text throws IllegalArgumentException straight out of this
					// method, since nothing here catches it.
					return Date.valueOf((String)data);

				case BaseData.DB2_TIME:
					return Time.valueOf((String)data);

				case BaseData.DB2_TIMESTAMP:
					return Timestamp.valueOf((String)data);

				//Oracle pseudo native types
				case ORACLE_DATE:
					// ORACLE_DATE comes back as a Date with its time dropped, while getString and
					// getTimestamp keep the time.
					return oracle_Date_To_Date();

				case ORACLE_TIMESTAMP:
					return oracle_Timestamp_To_Timestamp();

				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					return oracle_TimestampWithTimeZone_To_Timestamp();

				default: // getObject loses some of the special qualities of already stored
					// types, but so be it.
					return data;

			}
		}
	}

	/**
	 * Generic getObject method converting the data to the requested data object type.
	 * @return Object.
	 */
	public Object getObject( int type, int maxLength, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {

		Object value = null;

		// This switches on the requested type, not the stored one. Requests not listed return the
		// stored object unchanged.
		switch ( type )
		{
			case BYTE:
				value = new Byte( getByte( exceptions ) );
				break;

			case BYTE_ARRAY:
				value = getBytes( maxLength, exceptions );
				break;

			case SHORT:
				value = new Short( getShort(exceptions) );
				break;

			case INTEGER:
				value = new Integer( getInteger(exceptions) );
				break;

			case LONG:
				value = new Long( getLong(exceptions) );
				break;

			case FLOAT:
				value = new Float( getFloat(exceptions) );
				break;

			case DOUBLE:
				value = new Double( getDouble(exceptions) );
				break;

			case BIGDECIMAL:
			case SMALLDECIMAL:
				value = getBigDecimal(exceptions );
				break;

			case BOOLEAN:
				value = new Boolean( getBoolean( exceptions ) );
				break;

			case STRING:
				value = getString( maxLength, exceptions );
				break;

			case DATE:
			case DB2_DATE:
				value = getDate(exceptions);
				break;

			case TIME:
			case DB2_TIME:
				value = getTime( exceptions);
				break;

			case TIMESTAMP:
			case DB2_TIMESTAMP:
				value = getTimestamp( exceptions );
				break;

			case BLOB:
				value = getBlob( connection, exceptions );
				break;

			case CLOB:
				value = getClob( connection, exceptions );
				break;

			// Microsoft
			case SQLSERVER_UNIQUEIDENTIFIER: // Binary(16)
				value = sqlserverUniqueidentifierToString();
				break;

			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME:
			case SYBASE_SHORTDATE:
				value = sqlserverDateTimeToTimestamp();
				break;

			case SYBASE_DATE:
				value = sybaseDatetoDate();
				break;

			case SYBASE_TIME:
				value = sybaseTimeToTimeStamp();
				break;

			//Oracle
			case ORACLE_DATE:
				value = oracle_Date_To_Date();
				break;

			case ORACLE_TIMESTAMP:
				value = oracle_Timestamp_To_Timestamp();
				break;

			case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				value = oracle_TimestampWithTimeZone_To_Timestamp();
				break;

			default:
				value = data;

		}

		return value;
	}

	/**
	 * Get the current object as an ASCIIStream without any conversion or
	 * processing.
	 *
	 * @return INputStream
	 */
	public InputStream getASCIIStreamNoConvert( )
	{
		// The stored object is returned as is; the caller must know the type and test isNull
		// first.
		return ( (InputStream) data );
	}

	/**
	 * Get the current object as an ASCIIStream with possible conversion inplace.
	 *
	 * @param maxBytes int
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return InputStream
	 * @throws SQLException
	 */
	public InputStream getASCIIStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {
		InputStream value = null;
		int temInt = -1;

		if( isNull ) {
			switch ( type ) {

				// original type is string, streams or CLOB objects. If null, these
				// can be mapped to a null stream
				case STRING :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case UTF8INPUTSTREAM :
				case BINARYINPUTSTREAM :
				case CLOB:
				case CHARACTERSTREAMREADER:
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{

				case BYTE_ARRAY:
					value = new UtilBinaryToASCIIInputStream(new ByteArrayInputStream( (byte[]) data ));
					// This is the wrapper's length hint, counting two ASCII characters per byte,
					// so a 16-byte array gives 32. -1 marks streams of unknown length.
					temInt = ( (byte[]) data ).length * 2;
					break;

				case STRING :
					value = UtilDataConversions.stringToASCIIInputStream( (String) data );
					temInt =  ( (String) data ).length( );
					break;

				case BINARYINPUTSTREAM:
					value = new UtilBinaryToASCIIInputStream( (InputStream) data );
					break;

				case ASCIIINPUTSTREAM :
					value = (InputStream) data;
					break;

				case CHARACTERSTREAMREADER:
					value = new UtilCharacterReaderToASCIIInputStream( (Reader) data );
					break;

				case CLOB:
					value = getClob( connection, exceptions ).getAsciiStream( );
					break;

				case SQLSERVER_UNIQUEIDENTIFIER:
					String guid = sqlserverUniqueidentifierToString();
					value = UtilDataConversions.stringToASCIIInputStream( guid );
					temInt =  guid.length( );
					break;


				default :
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
			// A stream that is already a BaseInputStreamWrapper is reused, not wrapped again.
			// maxBytes -1 leaves its limit unchanged.
			if( value != null ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, temInt, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return ( value );
	}

/**
	 * Get the current object as an ASCIIStream with possible conversion inplace.
	 *
	 * @param maxBytes int
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return InputStream
	 * @throws SQLException
	 */
	public InputStream getASCIIStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions, boolean useNative ) throws SQLException {
		InputStream value = null;
		int temInt = -1;

		if( isNull ) {
			switch ( type ) {

				// original type is string, streams or CLOB objects. If null, these
				// can be mapped to a null stream
				case STRING :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case UTF8INPUTSTREAM :
				case BINARYINPUTSTREAM :
				case CLOB:
				case CHARACTERSTREAMREADER:
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{

				case BYTE_ARRAY:
					value = new UtilBinaryToASCIIInputStream(new ByteArrayInputStream( (byte[]) data ));
					temInt = ( (byte[]) data ).length * 2;
					break;

				case STRING :
					value = UtilDataConversions.stringToASCIIInputStream( (String) data );
					temInt =  ( (String) data ).length( );
					break;

				case BINARYINPUTSTREAM:
					value = new UtilBinaryToASCIIInputStream( (InputStream) data );
					break;

				case ASCIIINPUTSTREAM :
					value = (InputStream) data;
					break;

				case CHARACTERSTREAMREADER:
					value = new UtilCharacterReaderToASCIIInputStream( (Reader) data );
					break;

				case CLOB:
					Clob tempClob = getClob( connection, exceptions );
					if( tempClob instanceof BaseClob )
						value = ( (BaseClob) tempClob ).getAsciiStream( useNative );
					else value = tempClob.getAsciiStream( );
					break;

				case SQLSERVER_UNIQUEIDENTIFIER:
					String guid = sqlserverUniqueidentifierToString();
					value = UtilDataConversions.stringToASCIIInputStream( guid );
					temInt =  guid.length( );
					break;


				default :
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
			if( value != null ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, temInt, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return ( value );
	}

	/**
	 * Get the current object as a Native BigDecimal without conversion
	 * @return BigDecimal
	 */
	public BigDecimal getBigDecimalNoConvert( )
	{
		return ( (BigDecimal) data );
	}

	/**
	 * Get the current object as a BigDecimal with possible conversion
	 * @param exceptions BaseExceptions
	 * @return BigDecimal
	 * @throws SQLException
	 */
	public BigDecimal getBigDecimal( BaseExceptions exceptions ) throws SQLException {

		BigDecimal value = null;
		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to a null value
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = new BigDecimal ( byteValue );
					break;

				case SHORT:
					value = new BigDecimal ( shortValue );
					break;

				case INTEGER :
					value = new BigDecimal ( intValue );
					break;

				case LONG :
					// Built from the decimal string so every digit of values above 2^53 is kept.
					// Long.MAX_VALUE, 9223372036854775807, cannot be held exactly by a double.
					value = new BigDecimal ( Long.toString ( longValue ) );
					break;

				case DOUBLE:
					// From JVM 1.3 on, the value goes through its shortest decimal string, so 0.1
					// becomes 0.1. new BigDecimal(0.1) would give the exact binary expansion
					// 0.1000000000000000055511151231257827021181583404541015625.
					if ( UtilJDKVersionChecker.getJVMVersion( ) >= 1.3f )
					{
						value = new BigDecimal ( Double.toString ( doubleValue ) );
					}
					else
					{
						value = new BigDecimal ( doubleValue );
					}
					break;

				case FLOAT:
					if ( UtilJDKVersionChecker.getJVMVersion( ) >= 1.3f )
					{
						value = new BigDecimal ( Float.toString ( floatValue ) );
					}
					else
					{
						value = new BigDecimal ( floatValue );
					}
					break;

				case BIGDECIMAL:
					value = (BigDecimal) data;
					break;

				case BOOLEAN :
					if ( booleanValue )
						value = new BigDecimal ( 1 );
					else
						value = new BigDecimal ( 0 );

					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
					value = new BigDecimal ( getString ( -1, exceptions ).trim ( ) );
					break;

				case STRING:
					value = new BigDecimal ( ( (String) data ).trim ( ) );
					break;

					//SmallDecimal
				case SMALLDECIMAL:
					// The bytes are read as a big-endian two's-complement unscaled value. { 0x04,
					// 0xD2 } is 1234, and scale 2 makes 12.34.
					BigInteger temp = new BigInteger( ( (UtilSmallDecimal) data ).toByteArray( ) );
					value = new BigDecimal( temp, ( (UtilSmallDecimal) data ).getScale( ) );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current object as a BigDecimal with possible conversion
	 * @param int scale
	 * @param BaseExceptions exceptions
	 * @return BigDecimal
	 * @throws SQLException
	 */
	public BigDecimal getBigDecimal( int scale, BaseExceptions exceptions ) throws SQLException {

		BigDecimal value = null;

		try
		{
			value = getBigDecimal (exceptions);

			if( value != null ) {
				try
				{
					// ROUND_UNNECESSARY succeeds when no digits are lost, so 1.5 to scale 3 gives
					// 1.500; otherwise it throws. The fallback rounds half up, so 1.235 to scale 2
					// gives 1.24.
					value = value.setScale ( scale, BigDecimal.ROUND_UNNECESSARY );
				}
				catch ( ArithmeticException exc )
				{
					value = value.setScale ( scale, BigDecimal.ROUND_HALF_UP );
				}
			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data object as a Native Blob with no possible conversion
	 * @return Blob
	 */

	public Blob getBlobNoConvert()
	{
		return ((Blob)data);
	}

    /**
	 * Get the current object as a Blob with possible conversion applied
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.sql.Blob
	 * @throws SQLException
	 */
	public Blob getBlob( BaseConnection connection, BaseExceptions exceptions ) throws SQLException {
		if ( isNull ) {
			// throws for types that cannot be converted
			if (type == BLOB)
				return null;
			else {
				// This call is made only for its side effect. getBytes throws the
				// unsupported-conversion error for null types it does not accept and returns null
				// for the rest.
				getBytes(0, exceptions);
				return null;
			}
		}

		try
		{
			Blob value = null;

			switch(type) {
				case BLOB:
					// The implementation object is replaced in data by its BaseBlob wrapper, so
					// later calls return the same wrapper.
					if (data instanceof BaseImplBlob)
						this.data = new BaseBlob((BaseImplBlob)data, connection, exceptions);
					value = (Blob)data;
					break;

				default:
					// With needWrapper false, getBinaryStream returns the stream unwrapped for the
					// emulated blob to read directly; it is set back to true right after, or in the
					// catch below when the fetch throws. Each call consumes the stored stream into a
					// new emulated blob.
					needWrapper = false;
					InputStream is = getBinaryStream( -1, connection, exceptions );
					needWrapper = true;
					BaseImplBlob bi = new BaseImplBlobEmulated( exceptions, is );
					value = new BaseBlob( bi, connection, exceptions );
			}

			return value;
		}
		catch ( Exception exc ) {
			needWrapper = true;
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}

	}

	/**
	 * Get the current object as a Native boolean without possible conversion
	 * @return boolean
	 */
	public boolean getBooleanNoConvert()
	{
		return booleanValue;
	}

	/**
	 * Get the current object as a boolean with possible conversion
	 * @param exceptions BaseExceptions
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean getBoolean( BaseExceptions exceptions ) throws SQLException {
		boolean value = false;
		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to false
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					if( byteValue != 0 ) value = true;
					break;

				case SHORT:
					if( shortValue != 0 ) value = true;
					break;

				case INTEGER :
					if( intValue != 0 ) value = true;
					break;

				case LONG :
					if( longValue != 0 ) value = true;
					break;

				case DOUBLE:
					if( doubleValue != 0 ) value = true;
					break;

				case FLOAT:
					if( floatValue != 0 ) value = true;
					break;

				case BIGDECIMAL:
					// Numeric types are true for any nonzero value, so 0.5 is true.
					if( ( (BigDecimal) data ).doubleValue( ) != 0 ) value = true;
					break;

				case SMALLDECIMAL:
					if ( ( (UtilSmallDecimal) data ).doubleValue( ) != 0 )
						value = true;
					break;

				case BOOLEAN :
					value = booleanValue;
					break;

				case STRING: case ASCIIINPUTSTREAM: case CHARACTERSTREAMREADER: case UCS2INPUTSTREAM:
					String temString = null;
					if(type == STRING )
						temString = ( (String) data ).trim( );
					else temString = getString( -1, exceptions ).trim( );

					// Only "true", "1", "false" and "0" are accepted, ignoring case and
					// surrounding blanks; anything else raises 6024. For stream types the text is
					// consumed to read it.
					if ( temString.equalsIgnoreCase( "true" ) ||
						 temString.equalsIgnoreCase( "1" ) )
					{
						value = true;
					}
					else
						if ( temString.equalsIgnoreCase( "false" ) ||
						 temString.equalsIgnoreCase( "0" ) )
					{
						value = false;
					}
					else
					{
						throw exceptions.getException ( 6024 );
					}
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native byte without possible conversion
	 * @return byte
	 */
	public byte getByteNoConvert()
	{
		return byteValue;
	}

	/**
	 * Get the current object as a byte with possible conversion
	 * @param exceptions BaseExceptions
	 * @return byte
	 * @throws SQLException
	 */
	public byte getByte( BaseExceptions exceptions ) throws SQLException {

		byte value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );

			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = (byte)shortValue;
					break;

				case INTEGER :
					// Narrowing casts keep only the low 8 bits and raise no range error, so
					// intValue 300 gives 44 and 128 gives -128. Strings go through Byte.parseByte,
					// where out-of-range text fails and becomes 6024.
					value = (byte)intValue;
					break;

				case LONG :
					value = (byte)longValue;
					break;

				case DOUBLE:
					value = (byte)doubleValue;
					break;

				case FLOAT:
					value = (byte)floatValue;
					break;

				case BIGDECIMAL:
					value = (byte) ( (BigDecimal) data ).intValue( );
					break;

				case SMALLDECIMAL:
					value = ( byte ) ( ( (UtilSmallDecimal) data ).longValue( ) );
					break;

				case BOOLEAN :
					if( booleanValue ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
					value = Byte.parseByte( getString ( -1, exceptions ).trim( ) );
					break;

				case STRING:
					value = Byte.parseByte( ( (String) data ).trim( ) );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException )
			{
				throw (SQLException) exc;
			}
			else
			{
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native byte[] without possible conversion
	 * @return byte[]
	 */
	public byte[] getBytesNoConvert()
	{
		switch ( type )
		{

			case ORACLE_DATE: // Oracle Date comes as a byte array, hence the special case
			case ORACLE_TIMESTAMP:
			case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				if ( nativeDataLen == ( (byte[]) data ).length ) {
					return ( (byte[]) data );
				}
				else {
					byte[] temArray = new byte[ nativeDataLen ];
					System.arraycopy( (byte[]) data, 0, temArray, 0, nativeDataLen );
					return temArray;
				}

			default :
				return ( (byte[]) data );

		}
	}

	/**
	 * Get the current object as a byte array with possible type conversion
	 * @param exceptions BaseExceptions
	 * @return byte[]
	 * @throws SQLException
	 */
	public byte[] getBytes( int charSize, BaseExceptions exceptions ) throws SQLException {

		return getBytes( charSize, null, exceptions );

	}

	/**
	 * Get the current object as a byte array with possible type conversion
	 * @param exceptions BaseExceptions
	 * @param UtilTransliterator transliterator; null to decode strings as hex digits
	 * @return byte[]
	 * @throws SQLException
	 */
	public byte[] getBytes( int charSize, UtilTransliterator transliterator, BaseExceptions exceptions ) throws SQLException {

		byte[] value = null;

		if( isNull ) {
			switch ( type ) {

				// original type is binary, stream, string or native types. If null, these
				// are mapped to a null array
				case BYTE_ARRAY:
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case STRING:
				case BINARYINPUTSTREAM:
				case BLOB:
				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME:
				case SYBASE_SHORTDATE:
				case SYBASE_DATE:
				case SYBASE_TIME:
				case SQLSERVER_UNIQUEIDENTIFIER:
				case ORACLE_DATE:
				case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				case DB2_DATE:
				case DB2_TIME:
				case DB2_TIMESTAMP:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME:
				case SYBASE_SHORTDATE:
				case SYBASE_DATE:
				case SYBASE_TIME:
					value = (byte[]) data;
					break;


				case ASCIIINPUTSTREAM:
				case UCS2INPUTSTREAM:
				case CHARACTERSTREAMREADER:
					// Stream text is read in full, then decoded as hex, or encoded when a
					// transliterator is given.
					value = stringToBytes ( getString ( -1, exceptions ), transliterator, exceptions );
					break;

				case STRING:
					value = stringToBytes ( (String) data, transliterator, exceptions );
					break;

				case BINARYINPUTSTREAM:
					{
						// The stream is drained in 1024-byte chunks and closed at end of stream,
						// so the stored stream is consumed.
						int chunkLen = 1024;
						byte[] chunkOfData = new byte[chunkLen];
						int bytesRead;
						boolean isEOF = false;
						ByteArrayOutputStream baos = new ByteArrayOutputStream();

						while ( !isEOF ) {
							try {
								bytesRead = ((InputStream)data).read(chunkOfData, 0, chunkLen);
							} catch (IOException ioe) {
								throw exceptions.getException(ioe);
							}
							if ( bytesRead == -1 ) {
								isEOF = true;
								try {
									((InputStream)data).close();
								} catch (IOException ioe) {
									throw exceptions.getException(ioe);
								}
							}
							else {
								baos.write(chunkOfData, 0, bytesRead);
							}
						}
						value = baos.toByteArray();
					}

					break;

				case BLOB:
					Blob tempBlob = getBlob( null, exceptions );
					int maxSize = (int)( tempBlob.length( ) );
					// Here charSize counts bytes. A negative charSize reads the whole BLOB. Blob
					// positions start at 1.
					if( charSize >= 0 && maxSize > charSize ) {
						maxSize = charSize;
					}
					value = tempBlob.getBytes( 1, maxSize );
					break;

				//Oracle native data types
				case ORACLE_DATE:
				case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					if( nativeDataLen == ( (byte[]) data ).length ) {
						value = (byte[]) data;
					}
					else {
						value = new byte[ nativeDataLen ];
						System.arraycopy( (byte[]) data, 0, value, 0,  nativeDataLen );
					}
					break;

				// DB2 native types
				case DB2_DATE:
				case DB2_TIME:
				case DB2_TIMESTAMP:

					// UTF-16BE uses two bytes per character, so an 8-character time string yields
					// 16 bytes.
					value = ((String) data).getBytes("UTF-16BE");
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}

			// charSize -1 means no limit. Longer results are cut to their first charSize bytes in
			// a new array.
			if ( charSize != -1 && value.length > charSize ) {
				byte[] temBytes = new byte[ charSize ];
				System.arraycopy( value, 0,  temBytes, 0, charSize );
				value = temBytes;
			}

		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current object without conversions applied
	 * @return Reader
	 */
	public Reader getCharacterStreamReaderNoConvert(){
		return ((Reader)data);
	}

	/**
	 * Get the current object as a CharacterStreamReader after possible conversion
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.io.Reader
	 * @throws SQLException
	 */
	public Reader getCharacterStreamReader( int maxBytes, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {
		Reader value = null;
		int temInt = -1;
		if( isNull ) {
			switch ( type ) {

				// original type is string, streams or CLOB objects. If null, these
				// can be mapped to a null reader
				case STRING :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case BINARYINPUTSTREAM :
				case CLOB:
				case CHARACTERSTREAMREADER:
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:

					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}
		try
		{
			switch ( type )
			{

				case ASCIIINPUTSTREAM:
					value = new UtilASCIIInputStreamToCharacterReader( (InputStream) data );
					// The length hint comes from an existing wrapper; otherwise it stays -1 for
					// unknown.
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					break;

				case UCS2INPUTSTREAM:
					value = new UtilUCS2InputStreamToCharacterReader( (InputStream) data );
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					break;

				case CHARACTERSTREAMREADER:
					value = (Reader) data;
					break;

				case STRING:
					value = new StringReader( (String) data );
					temInt = ( (String) data ).length( );
					break;

				case CLOB:
					value = getClob( connection, exceptions ).getCharacterStream( );
					break;

				case BINARYINPUTSTREAM:
					UtilBinaryToASCIIInputStream temStream =
							new UtilBinaryToASCIIInputStream( (InputStream) data );
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					value = new UtilASCIIInputStreamToCharacterReader( temStream );
					break;

				case BYTE_ARRAY:
					String temString = UtilDataConversions.bytesToString( (byte[]) data, ((byte[]) data).length );
					value = new StringReader( temString );
					temInt = ( (byte[]) data ).length * 2;
					break;
				case SQLSERVER_UNIQUEIDENTIFIER:
					String guid = sqlserverUniqueidentifierToString();
					value = new StringReader( guid );
					temInt = guid.length();
					break;
				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
			if(value != null && needWrapper){
				if(!( value instanceof BaseCharacterStreamWrapper ) ) {
					value = new BaseCharacterStreamWrapper( value, temInt, connection, exceptions );
				}
				// maxBytes is turned into characters at two bytes each, so maxBytes 100 allows 50
				// characters. When getClob sets needWrapper false, the bare reader is returned.
				if(maxBytes != -1 ) ( ( (BaseCharacterStreamWrapper) value ) ).maxCharsToReturn = maxBytes / 2;
			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return ( value );
	}

	/**
	 * Get the current object as a CharacterStreamReader after possible conversion
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.io.Reader
	 * @throws SQLException
	 */
	public Reader getCharacterStreamReader( int maxBytes, BaseConnection connection, BaseExceptions exceptions, boolean useNative ) throws SQLException {
		Reader value = null;
		int temInt = -1;
		if( isNull ) {
			switch ( type ) {

				// original type is string, streams or CLOB objects. If null, these
				// can be mapped to a null reader
				case STRING :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case BINARYINPUTSTREAM :
				case CLOB:
				case CHARACTERSTREAMREADER:
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{

				case ASCIIINPUTSTREAM:
					value = new UtilASCIIInputStreamToCharacterReader( (InputStream) data );
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					break;

				case UCS2INPUTSTREAM:
					value = new UtilUCS2InputStreamToCharacterReader( (InputStream) data );
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					break;

				case CHARACTERSTREAMREADER:
					value = (Reader) data;
					break;

				case STRING:
					value = new StringReader( (String) data );
					temInt = ( (String) data ).length( );
					break;

				case CLOB:
					Clob tempClob = getClob( connection, exceptions );
					if( tempClob instanceof BaseClob )
						value = ((BaseClob) tempClob).getCharacterStream( useNative );
					else value = tempClob.getCharacterStream( );
					break;

				case BINARYINPUTSTREAM:
					UtilBinaryToASCIIInputStream temStream =
							new UtilBinaryToASCIIInputStream( (InputStream) data );
					if ( data instanceof BaseInputStreamWrapper)
						temInt = (int) ((BaseInputStreamWrapper) data).length ();
					value = new UtilASCIIInputStreamToCharacterReader( temStream );
					break;

				case BYTE_ARRAY:
					String temString = UtilDataConversions.bytesToString( (byte[]) data, ((byte[]) data).length );
					value = new StringReader( temString );
					temInt = ( (byte[]) data ).length * 2;
					break;

				case SQLSERVER_UNIQUEIDENTIFIER:
					String guid = sqlserverUniqueidentifierToString();
					value = new StringReader( guid );
					temInt = guid.length();
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
			if(value != null && needWrapper){
				if(!( value instanceof BaseCharacterStreamWrapper ) ) {
					value = new BaseCharacterStreamWrapper( value, temInt, connection, exceptions );
				}
				if(maxBytes != -1 ) ( ( (BaseCharacterStreamWrapper) value ) ).maxCharsToReturn = maxBytes / 2;
			}
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}


		return ( value );
	}

	/**
	 * Get the current data as a Native short without possible conversion
	 * @return short
	 */
	public short getShortNoConvert()
	{
		return shortValue;
	}

	/**
	 * Get the current data as a short with possible conversion
	 * @param exceptions BaseExceptions
	 * @return short
	 * @throws SQLException
	 */
	public short getShort( BaseExceptions exceptions ) throws SQLException {

		short value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = shortValue;
					break;

				case INTEGER :
					// Out-of-range values raise 6104 instead of wrapping.
					if ( intValue <= Short.MAX_VALUE &&
					intValue >= Short.MIN_VALUE )
						value = (short)intValue;
					else
						throw exceptions.getException ( 6104 );
					break;

				case LONG :
					if ( longValue <= Short.MAX_VALUE &&
					longValue >= Short.MIN_VALUE )
						value = (short)longValue;
					else
						throw exceptions.getException ( 6104 );
					break;

				case FLOAT:
					if ( floatValue > Short.MAX_VALUE ||
					 floatValue < Short.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (short)floatValue;
					break;

				case DOUBLE:
					if ( doubleValue > Short.MAX_VALUE ||
					 doubleValue < Short.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (short)doubleValue;
					break;

				case BIGDECIMAL:
					BigDecimal temp = (BigDecimal)data;
					if ( temp.compareTo ( bdMaxShort ) > 0 ||
							 temp.compareTo ( bdMinShort ) < 0 )
						throw exceptions.getException ( 6104 );
					// intValue drops any fraction, so 12.9 gives 12.
					value = (short)temp.intValue ( );

					break;

				case BOOLEAN :
					if( booleanValue ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
					value = Short.parseShort( getString ( -1, exceptions ).trim( ) );
					break;

				case STRING:
					value = Short.parseShort( ( (String) data ).trim( ) );
					break;

				case SMALLDECIMAL:
					long temLong = ( (UtilSmallDecimal) data ).longValue( );
					if ( temLong > Short.MAX_VALUE || temLong < Short.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (short) temLong;
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}

		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native integer without possible conversion
	 * @return int
	 */
	public int getIntegerNoConvert()
	{
		return intValue;
	}

	/**
	 * Get the current object as an integer with possible conversion
	 * @param exceptions BaseExceptions
	 * @return int
	 * @throws SQLException
	 */
	public int getInteger( BaseExceptions exceptions ) throws SQLException {

		int value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = shortValue;
					break;

				case INTEGER :
					value = intValue;
					break;

				case LONG :
					if (longValue <= Integer.MAX_VALUE &&
						longValue >= Integer.MIN_VALUE)
						value = (int) longValue;
					else
						throw exceptions.getException(6104);
					break;

				case FLOAT:
					if (floatValue > Integer.MAX_VALUE ||
						floatValue < Integer.MIN_VALUE)
						throw exceptions.getException(6104);
					value = (int) floatValue;
					break;

				case DOUBLE:
					if (doubleValue > Integer.MAX_VALUE ||
						doubleValue < Integer.MIN_VALUE)
						throw exceptions.getException(6104);
					value = (int) doubleValue;
					break;

				case BIGDECIMAL:
					BigDecimal temp = (BigDecimal) data;
					// The value is compared as a BigDecimal first because intValue() keeps only
					// the low 32 bits, so 2147483648 would come back as -2147483648.
					if (temp.compareTo(bdMaxInt) > 0 ||
						temp.compareTo(bdMinInt) < 0)
						throw exceptions.getException(6104);
					value = temp.intValue();

					break;

				case BOOLEAN :
					if ( booleanValue == true ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:

					value = Integer.parseInt( getString ( -1, exceptions ).trim( ) );
					break;


				case STRING:
					value = Integer.parseInt( ( (String) data ).trim( ) );
					break;

				case SMALLDECIMAL:
					long temLong = ( (UtilSmallDecimal) data ).longValue( );
					if ( temLong > Integer.MAX_VALUE || temLong < Integer.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (int) temLong;
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native long without possible conversion
	 * @return long
	 */
	public long getLongNoConvert()
	{
		return longValue;
	}
	/**
	 * Get the current object as an long with possible conversion
	 * @param exceptions BaseExceptions
	 * @return long
	 * @throws SQLException
	 */
	public long getLong( BaseExceptions exceptions ) throws SQLException {
		long value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}


		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = shortValue;
					break;

				case INTEGER :
					value = intValue;
					break;

				case LONG :
					value = longValue;
					break;

				case FLOAT:
					if ( floatValue > Long.MAX_VALUE ||
					 floatValue < Long.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (long)floatValue;
					break;

				case DOUBLE:
					if ( doubleValue > Long.MAX_VALUE ||
					 doubleValue < Long.MIN_VALUE )
						throw exceptions.getException ( 6104 );
					value = (long)doubleValue;
					break;

				case BIGDECIMAL:
					BigDecimal temp = (BigDecimal)data;
					if ( temp.compareTo ( bdMaxLong ) > 0 ||
							 temp.compareTo ( bdMinLong ) < 0 )
						throw exceptions.getException ( 6104 );
					value = temp.longValue ( );

					break;

				case BOOLEAN :
					if( booleanValue ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:

					value = Long.parseLong( getString ( -1, exceptions ).trim( ) );
					break;


				case STRING:
					value = Long.parseLong( ( (String) data ).trim( ) );
					break;

				case SMALLDECIMAL:
					value = ( (UtilSmallDecimal) data ).longValue( );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native float without possible conversion
	 * @return float
	 */
	public float getFloatNoConvert()
	{
		return floatValue;
	}
	/**
	 * Get the current data as a float with possible conversion
	 * @param exceptions BaseExceptions
	 * @return float
	 * @throws SQLException
	 */
	public float getFloat( BaseExceptions exceptions ) throws SQLException {
		float value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = shortValue;
					break;

				case INTEGER :
					value = intValue;
					break;

				case LONG :
					value = longValue;
					break;

				case FLOAT:
					value = floatValue;
					break;

				case DOUBLE:
					value = (float) doubleValue;
					break;

				case BIGDECIMAL:
					value = ( (BigDecimal) data ).floatValue( );
					// A BigDecimal beyond the float range turns into infinity and raises 6104;
					// 1E39 exceeds the float maximum of about 3.4E38.
					if ( value == Float.POSITIVE_INFINITY ||
					  value == Float.NEGATIVE_INFINITY )
						throw exceptions.getException ( 6104 );
					break;

				case BOOLEAN :
					if( booleanValue ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:

					value = Float.valueOf( getString ( -1, exceptions ).trim( )
					).floatValue( );
					break;


				case STRING:
					value = Float.valueOf( ( (String) data ).trim( ) ).floatValue( );
					break;

				case SMALLDECIMAL:
					value = (float) ( ( (UtilSmallDecimal) data ).doubleValue( ) );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get the current data as a Native double without possible conversion
	 * @return double
	 */
	public double getDoubleNoConvert()
	{
		return doubleValue;
	}

	/**
	 * Get the current data as a double with possible conversion
	 * @param exceptions BaseExceptions
	 * @return double
	 * @throws SQLException
	 */
	public double getDouble( BaseExceptions exceptions ) throws SQLException {
		double value = 0;

		if( isNull ) {
			switch ( type ) {

				// original type is numeric, stream, boolean or string types. If null, these
				// are mapped to zero
				case LONG :
				case BYTE :
				case SHORT :
				case INTEGER :
				case BOOLEAN :
				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:
				case DOUBLE:
				case STRING:
				case FLOAT:
				case BIGDECIMAL:
				case SMALLDECIMAL:
					return value;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
			}
		}

		try
		{
			switch ( type )
			{
				case BYTE:
					value = byteValue;
					break;

				case SHORT:
					value = shortValue;
					break;

				case INTEGER :
					value = intValue;
					break;

				case LONG :
					value = longValue;
					break;

				case FLOAT:
					value = floatValue;
					break;

				case DOUBLE:
					value = doubleValue;
					break;

				case BIGDECIMAL:
					value = ( (BigDecimal) data ).doubleValue( );
					if ( value == Double.POSITIVE_INFINITY ||
					  value == Double.NEGATIVE_INFINITY )
						throw exceptions.getException ( 6104 );
					break;

				case BOOLEAN :
					if( booleanValue ) value = 1;
					break;

				case ASCIIINPUTSTREAM :
				case UCS2INPUTSTREAM :
				case CHARACTERSTREAMREADER:

					value = Double.valueOf( getString ( -1, exceptions ).trim( )
					).doubleValue( );
					break;

				case STRING:
					value = Double.valueOf( ( (String) data ).trim( ) ).doubleValue( );
					break;

				case SMALLDECIMAL:
					value = ( ( (UtilSmallDecimal) data ).doubleValue( ) );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Get a String version of the data without possible conversion. This method will return "bogus" values
	 * if the data type is not consistent.
	 *
	 */
	public String getStringNoConvert( )
	{
		switch( type )
		{
			case SQLSERVER_UNIQUEIDENTIFIER:
					return sqlserverUniqueidentifierToString();

			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME:
			case SYBASE_SHORTDATE:
				return sqlserverDateTimeToTimestamp().toString();

			case SYBASE_DATE:
				return sybaseDatetoDate().toString();

			case SYBASE_TIME:
				return sybaseTimeToTimeStamp().toString();

			// Oracle cases
			case ORACLE_DATE:
				// The string form of ORACLE_DATE includes its time, unlike getObject, which
				// returns only the date.
				return oracle_Date_To_Timestamp().toString();

			case ORACLE_TIMESTAMP:
				return oracle_Timestamp_To_Timestamp().toString();

			case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				return oracle_TimestampWithTimeZone_To_Timestamp().toString();

			default:
				return (String)data;
		}
	}

	/**
	 * Get the current object as a String
	 * Streams and binary types are converted to String
	 * Other objects return the toString method
	 * @param int maxLength
	 * @param exceptions BaseExceptions
	 * @return String
	 * @throws SQLException
	 */
	public String getString( int maxLength, BaseExceptions exceptions ) throws SQLException {

		if ( isNull )
		{
			// A null value yields null for every type except UTF8INPUTSTREAM, which this method
			// never converts.
			if( type == UTF8INPUTSTREAM )
				unsupportedConversion( exceptions );
			return null;
		}

		String value = null;

		try
		{
			switch ( type )
			{
				case STRING:
				case DB2_DATE:
			 	case DB2_TIME:
				case DB2_TIMESTAMP:
					value = (String) data;
					break;

				case ASCIIINPUTSTREAM:
				case UCS2INPUTSTREAM:
					{
						int temBufferSize = -1;
						if(data instanceof BaseInputStreamWrapper )
						{
							long temLong = ( (BaseInputStreamWrapper) data ).numTotalBytesInStream;
							// The buffer uses the wrapper's known total when it is between 1 and
							// MAX_CHUNK_LEN, so the long fits in an int. Otherwise it uses
							// DEFAULT_CHUNK_LEN, 10240. The read array has the same size.
							if( temLong > 0 && temLong <= MAX_CHUNK_LEN ) {
								temBufferSize = (int) temLong;
							}
						}
						if( temBufferSize == -1 ) temBufferSize = DEFAULT_CHUNK_LEN;
						StringBuffer temStrBuf = new StringBuffer( temBufferSize );
						int bytesRead = 0;
						byte temArray[] = new byte[ temBufferSize ];
						// UCS2 bytes are decoded once at the end, since a read may stop between the
						// two bytes of a character.
						ByteArrayOutputStream temUCS2Bytes = new ByteArrayOutputStream( );
						boolean temBoolean = false;
						// This reads the stream to its end and closes it, so the value is consumed
						// by this call and cannot be read again through this object.
						while( !temBoolean )
						{
							try
							{
								bytesRead = ((InputStream)data).read( temArray, 0, temArray.length );
							}
							catch ( IOException ioe )
							{
								throw exceptions.getException( ioe );
							}
							if( bytesRead == -1 )
							{
								temBoolean = true;
								try
								{
									( (InputStream) data ).close( );
								}
								catch ( IOException ioe )
								{
									throw exceptions.getException( ioe );
								}
							}
							else
							{
								if( type == ASCIIINPUTSTREAM )
									temStrBuf.append( UtilDataConversions.ASCIIBytesToString( temArray, bytesRead ) );
								else
									temUCS2Bytes.write( temArray, 0, bytesRead );

							}
						}
						value = temStrBuf.append( UtilDataConversions.UCS2BytesToString( temUCS2Bytes.toByteArray( ), temUCS2Bytes.size( ) ) ).toString( );
					}
					break;

				case CHARACTERSTREAMREADER:
					{
						// This reads the reader to its end in 1024-character chunks and closes it,
						// so the value is consumed.
						StringBuffer temStrBuf = new StringBuffer( );
						int bytesRead = 0;
						char temArray[] = new char[ 1024 ];
						boolean temBoolean = false;
						while( !temBoolean )
						{
							try
							{
								bytesRead = ( (Reader) data ).read( temArray, 0, temArray.length );
							}
							catch ( IOException ioe )
							{
								throw exceptions.getException( ioe );
							}
							if( bytesRead == -1 )
							{
								temBoolean = true;
								try
								{
									( (Reader) data ).close( );
								}
								catch ( IOException ioe )
								{
									throw exceptions.getException( ioe );
								}
							}
							else
							{
								temStrBuf.append( temArray, 0, bytesRead );
							}
						}
						value = temStrBuf.toString( );
					}
					break;

				case BYTE_ARRAY:
					value = UtilDataConversions.bytesToString( (byte[]) data, ( (byte[]) data ).length );
					break;
				case BINARYINPUTSTREAM:
				case BLOB:
				case CLOB:
				{
					int maxSize = -1;
					byte temBuf[] = null;
					if( type == BLOB ) {
						Blob tempBlob = getBlob( null, exceptions );
						maxSize = (int) tempBlob.length();
						// BLOB content is capped at maxLength/2 bytes, matching the two characters
						// per byte this class counts elsewhere. maxLength 100 reads at most 50
						// bytes. Blob positions start at 1.
						if( maxLength >= 0 && maxSize > maxLength/2 ) maxSize = maxLength/2;
						temBuf = tempBlob.getBytes ( 1, maxSize );
					}
					else 
					if( type == CLOB ) {
						Clob tempClob = getClob( null, exceptions );
						maxSize = (int) tempClob.length();
						// CLOB length is in characters, so maxLength applies directly.
						if( maxLength >= 0 && maxSize > maxLength ) maxSize = maxLength;
						value = tempClob.getSubString ( 1, maxSize );
						break;
					}
					else {
						// The whole stream is read through getBytes and truncated to maxLength
						// bytes before conversion. The cut below then trims the string again.
						byte[] temBytes = getBytes( maxLength, exceptions );
						value = UtilDataConversions.bytesToString( temBytes, temBytes.length );
						break;
					}

					value = UtilDataConversions.bytesToString( temBuf, temBuf.length );
					break;
				}
				case BOOLEAN:
					value = String.valueOf( booleanValue );
					break;

				case BYTE:
					value = String.valueOf( byteValue );
					break;

				case SHORT:
					value = String.valueOf( shortValue );
					break;

				case BIGDECIMAL:
					value = data.toString( );
					break;

				case INTEGER :
					value = String.valueOf( intValue );
					break;

				case LONG :
					value = String.valueOf( longValue );
					break;

				case FLOAT:
					value = String.valueOf( floatValue );
					break;

				case DOUBLE:
					value = String.valueOf( doubleValue );
					break;


				// unsupportedConversion always throws, so this case never falls through into the
				// next one.
				case UTF8INPUTSTREAM:
					unsupportedConversion( exceptions );
							 //Throws a SQLException
				case SQLSERVER_UNIQUEIDENTIFIER:
					value = sqlserverUniqueidentifierToString();
					break;

				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME:
				case SYBASE_SHORTDATE:
					value = sqlserverDateTimeToTimestamp().toString();
					break;

				case SYBASE_DATE:
					value = sybaseDatetoDate().toString();
					break;

				case SYBASE_TIME:
					value = sybaseTimeToTimeStamp().toString();
					break;

				case ORACLE_DATE:
					value = oracle_Date_To_Timestamp().toString();
					break;

				case ORACLE_TIMESTAMP:
					value = oracle_Timestamp_To_Timestamp().toString();
					break;

				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					value = oracle_TimestampWithTimeZone_To_Timestamp().toString();
					break;

				default :
					value = data.toString( );
			}

			// maxLength -1 means no limit. Otherwise the result is cut to at most maxLength
			// characters after conversion.
			if ( maxLength != -1 && value.length( ) > maxLength ) {
				value = value.substring ( 0, maxLength );
			}

		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	/**
	 * Returns the Native Database Object (without possible conversion)
	 * @return java.sql.Date
	 */
	public java.sql.Date getDateNoConvert()
	{
		// There is no isNull check and no type check. Callers test isNull first; a mismatched type
		// gives a ClassCastException.
		switch ( type )
		{
			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
				{
					Timestamp temTS = sqlserverDateTimeToTimestamp();
					return new Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
				}

			case SYBASE_DATE:
			case SYBASE_DATETIME:
			case SYBASE_SHORTDATE:
			{
				Timestamp temTS = sqlserverDateTimeToTimestamp();
				return new Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
			}

			case ORACLE_DATE:
				return oracle_Date_To_Date();

			case ORACLE_TIMESTAMP:
				{
					Timestamp temTS = oracle_Timestamp_To_Timestamp();
					return new Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
				}

			case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				{
					Timestamp temTS = oracle_TimestampWithTimeZone_To_Timestamp();
					return new Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
				}

			default:
				return (java.sql.Date)data;
		}
	}
	/**
	 * Get the current object as a Date
	 * @param exceptions BaseExceptions
	 * @return java.sql.Date
	 * @throws SQLException
	 */
	public java.sql.Date getDate( BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			switch( type )
			{
			case DATE: case TIMESTAMP: case STRING:
			case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM: case UCS2INPUTSTREAM:
			case SQLSERVER_SMALLDATETIME:
			case SQLSERVER_DATETIME: case SYBASE_DATETIME: case SYBASE_SHORTDATE:	case SYBASE_DATE:
			//Oracle Date, Timestamp, Timestamp with TimeZone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_DATE: case DB2_TIMESTAMP:
					return null;
			}
			unsupportedConversion( exceptions );
		}

		java.sql.Date value = null;

		try
		{
			switch ( type )
			{
				case DATE:
					value = (java.sql.Date)data;
					break;

				case TIMESTAMP:
					Timestamp temTS = (Timestamp)data;
					// The deprecated accessors read the timestamp in the default time zone, so the
					// local date is kept and the time dropped.
					value = new java.sql.Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
					break;

				case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM: case UCS2INPUTSTREAM:
					String temPtr = getString( -1, exceptions ).trim( );
					value = Date.valueOf( temPtr );
					break;

				case STRING:
					temPtr = ( (String) data ).trim( );
					value = Date.valueOf( temPtr );
					break;
				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
					Timestamp temTS2 = sqlserverDateTimeToTimestamp();
					value = new Date(temTS2.getYear(), temTS2.getMonth(), temTS2.getDate() );
					break;

				case SYBASE_DATETIME: 	case SYBASE_SHORTDATE:
					temTS2 = sqlserverDateTimeToTimestamp();
					value = new Date(temTS2.getYear(), temTS2.getMonth(), temTS2.getDate());
					break;

				case SYBASE_DATE:
					value = sybaseDatetoDate();
					break;

				case DB2_DATE:
					value = Date.valueOf( ( (String) data ).trim( ) );
					break;

				case DB2_TIMESTAMP:
					temTS = Timestamp.valueOf( (String)data );
					value = new java.sql.Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
					break;
					
				case ORACLE_DATE: 
					value = oracle_Date_To_Date();
					break;
					
				case ORACLE_TIMESTAMP:
					temTS = oracle_Timestamp_To_Timestamp();
					value = new java.sql.Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
					break;
					
				case ORACLE_TIMESTAMP_WITH_TIMEZONE: 
					temTS = oracle_TimestampWithTimeZone_To_Timestamp();
					value = new java.sql.Date( temTS.getYear(), temTS.getMonth(), temTS.getDate() );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}
	

	/**
	 * Get the current object as a Date with the calendar applied
	 * @param calendar java.util.Calendar
	 * @param exceptions BaseExceptions
	 * @return java.sql.Date
	 * @throws SQLException
	 */
	public java.sql.Date getDate(java.util.Calendar calendar,  BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			// Unlike getDate(BaseExceptions), null strings and streams are not accepted here and
			// raise the unsupported-conversion error.
			switch( type )
			{
			case DATE: case TIMESTAMP:
			case SQLSERVER_SMALLDATETIME:
			case SQLSERVER_DATETIME: case SYBASE_DATETIME: case SYBASE_SHORTDATE:	case SYBASE_DATE:
			//Oracle Date, Timestamp, Timestamp with TimeZone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_DATE: case DB2_TIMESTAMP:
					return null;
			}
			unsupportedConversion( exceptions );
		}

		try
		{
			java.sql.Date retVal = null;
			switch ( type )
			{
				case DATE:
					// false selects the direction that keeps the stored date fields and places
					// them in the calendar's zone.
					retVal = applyCalender((java.sql.Date)data, calendar, false);
					break;
				case TIMESTAMP: case ORACLE_DATE: case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				case DB2_TIMESTAMP:	
						retVal = applyCalender( getDate(exceptions), calendar, false );
				break;
				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME: case SYBASE_SHORTDATE: case SYBASE_DATE:
					retVal = applyCalendarToSqlServerDate( calendar );
					break;
				case DB2_DATE:
					retVal = applyCalender( java.sql.Date.valueOf( (String)data ), calendar, false );
					break;
				default:
					unsupportedConversion( exceptions );
			}
			return retVal;
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}
	}
	

	/**
	 * Returns the Native Database Object as a Time (without possible conversion)
	 * @return java.sql.Time
	 */

	public java.sql.Time getTimeNoConvert()
	{
		switch ( type )
		{
			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME:
			case SYBASE_SHORTDATE:
			{
				Timestamp temTS = sqlserverDateTimeToTimestamp();
				return new Time( temTS.getHours(), temTS.getMinutes(), temTS.getSeconds() );
			}

			case SYBASE_TIME:
			{
				Timestamp temTS = sybaseTimeToTimeStamp();
				return new Time( temTS.getHours(), temTS.getMinutes(), temTS.getSeconds() );
			}

			// Oracle cases
			case ORACLE_DATE:
			{
				Timestamp temTS = oracle_Date_To_Timestamp();
				return new Time( temTS.getHours(), temTS.getMinutes(), temTS.getSeconds() );
			}
			case ORACLE_TIMESTAMP:
			{
				Timestamp temTS = oracle_Timestamp_To_Timestamp();
				return new Time( temTS.getHours(), temTS.getMinutes(), temTS.getSeconds() );
			}
			case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			{
				Timestamp temTS = oracle_TimestampWithTimeZone_To_Timestamp();
				return new Time( temTS.getHours(), temTS.getMinutes(), temTS.getSeconds() );
			}

			default:
				return (java.sql.Time)data;
		}
	}

	/**
	 * Get the current object as a Time
	 * @param exceptions BaseExceptions
	 * @return java.sql.Time
	 * @throws SQLException
	 */
	public java.sql.Time getTime( BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			switch( type )
			{
			case TIME: case TIMESTAMP: case STRING:
			case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM: case UCS2INPUTSTREAM:
			case SQLSERVER_SMALLDATETIME:
			case SQLSERVER_DATETIME:
			case SYBASE_DATETIME: case SYBASE_SHORTDATE: case SYBASE_TIME:
			// Oracle Date, Timestamp, Timestamp with TimeZone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_TIME: case DB2_TIMESTAMP:
					return null;
			}
			unsupportedConversion( exceptions );
		}

		java.sql.Time value = null;

		try
		{
			switch ( type )
			{
				case TIME:
					value = (java.sql.Time)data;
					break;

				case TIMESTAMP:
					Timestamp tempTS = (Timestamp)data;
					value = new java.sql.Time( tempTS.getHours(), tempTS.getMinutes(), tempTS.getSeconds() );
					break;

				case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM: case UCS2INPUTSTREAM:
					String temPtr = getString( -1, exceptions ).trim( );
					value = Time.valueOf( temPtr );
					break;

				case STRING:
					temPtr = ( (String) data ).trim( );
					value = Time.valueOf( temPtr );
					break;

				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
					Timestamp tempTSA = sqlserverDateTimeToTimestamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;

				case SYBASE_TIME:
					tempTSA = sybaseTimeToTimeStamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;

				case SYBASE_DATETIME: 	case SYBASE_SHORTDATE:
					tempTSA = sqlserverDateTimeToTimestamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;
					
				// Oracle cases
				case ORACLE_DATE:
					tempTSA = oracle_Date_To_Timestamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;
				case ORACLE_TIMESTAMP:
					tempTSA = oracle_Timestamp_To_Timestamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					tempTSA = oracle_TimestampWithTimeZone_To_Timestamp();
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;
				case DB2_TIME:
					value = Time.valueOf( ( (String) data ).trim( ) );
					break;
					
				case DB2_TIMESTAMP:
					tempTSA = Timestamp.valueOf( (String)data );
					value = new Time( tempTSA.getHours(), tempTSA.getMinutes(), tempTSA.getSeconds() );
					break;

				default:
					unsupportedConversion( exceptions );
							 //Throws a SQLException

			}
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	public java.sql.Time getTime( java.util.Calendar calendar,  BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			switch( type )
			{
			case TIME: case TIMESTAMP:
			case SQLSERVER_SMALLDATETIME:
			case SQLSERVER_DATETIME: case SYBASE_DATETIME: case SYBASE_SHORTDATE: case SYBASE_TIME:
			//Oracle Date, Timestamp, Timestamp with TimeZone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_TIME: case DB2_TIMESTAMP:
					return null;
			}
			unsupportedConversion( exceptions );
		}

		try
		{
			java.sql.Time retVal = null;
			switch ( type )
			{
				case TIME:
					retVal = applyCalender((java.sql.Time)data, calendar, false);
					break;
				case TIMESTAMP: case ORACLE_DATE: case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				case DB2_TIMESTAMP:
						retVal = applyCalender( getTime(exceptions), calendar, false );
				break;
				case SQLSERVER_DATETIME:
				case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME: case SYBASE_SHORTDATE: case SYBASE_TIME:
					retVal = applyCalendarToSqlServerTime( calendar );
					break;
				case DB2_TIME:
					retVal = applyCalender( java.sql.Time.valueOf( (String)data ), calendar, false );
					break;
				default:
					unsupportedConversion( exceptions );
			}
			return retVal;
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

	}

	/**
	 * Returns the Native Database Object of Timestamp(without possible conversion)
	 * @return java.sql.Timestamp
	 */

	public java.sql.Timestamp getTimestampNoConvert()
	{
		switch ( type )
		{
			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME: case SYBASE_SHORTDATE:
				return sqlserverDateTimeToTimestamp();

			case SYBASE_TIME:
				return sybaseTimeToTimeStamp();

			case ORACLE_DATE: 
				return oracle_Date_To_Timestamp();
				
			case ORACLE_TIMESTAMP:
				return oracle_Timestamp_To_Timestamp();
			
			case ORACLE_TIMESTAMP_WITH_TIMEZONE: 
				return oracle_TimestampWithTimeZone_To_Timestamp();

			default:
				return (java.sql.Timestamp)data;
		}
	}

	/**
	 * Get the current object as a Timestamp
	 * @param exceptions BaseExceptions
	 * @return java.sql.Timestamp
	 * @throws SQLException
	 */
	public java.sql.Timestamp getTimestamp( BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			switch ( type ) {
			// all types that return null if data is null
			case TIME: case DATE: case STRING:
			case TIMESTAMP: case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM:
			case UCS2INPUTSTREAM:
			case SQLSERVER_DATETIME:
			case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME:case SYBASE_SHORTDATE:
			case SYBASE_TIME: case SYBASE_DATE:
			// Oracle Date, Timestanp, Timestamp with TimeZone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
				return null;

			default:
				unsupportedConversion ( exceptions );
			}
		}

		java.sql.Timestamp value = null;

		try
		{
			switch ( type ) {
				case TIMESTAMP: 
					value = (Timestamp) data;
					break;

				case TIME: case DATE:
					if ( data != null ) {
						// A TIME is moved onto 1970-01-01 and a DATE onto midnight, both in the
						// default time zone.
						Calendar temCal = Calendar.getInstance();
						if( type == TIME )
						{
							temCal.setTime( (Time) data );
							temCal.set( Calendar.YEAR, 1970 );
							temCal.set( Calendar.MONTH, 0 );
							temCal.set( Calendar.DATE, 1 );
						}
						else
						{
							temCal.setTime( (java.sql.Date) data );
							temCal.set( Calendar.HOUR_OF_DAY, 0 );
							temCal.set( Calendar.MINUTE, 0 );
							temCal.set( Calendar.SECOND, 0 );
							temCal.set( Calendar.MILLISECOND, 0 );
						}
						value = new java.sql.Timestamp( temCal.getTime().getTime() );
					}
					break;

				case CHARACTERSTREAMREADER: case ASCIIINPUTSTREAM: case UCS2INPUTSTREAM:
					String temPtr = getString( -1, exceptions ).trim( );
					value = java.sql.Timestamp.valueOf( temPtr );
					break;

				case STRING:
					temPtr = ( (String) data ).trim( );
					value = java.sql.Timestamp.valueOf( temPtr );
					break;

				case SQLSERVER_SMALLDATETIME:
				case SQLSERVER_DATETIME:
				case SYBASE_DATETIME:
				case SYBASE_SHORTDATE:
				case SYBASE_DATE:
					value = sqlserverDateTimeToTimestamp();
					break;

				case SYBASE_TIME:
					value = sybaseTimeToTimeStamp();
					break;
					
				case ORACLE_DATE: 
					value = oracle_Date_To_Timestamp();
					break;
					
				case ORACLE_TIMESTAMP:
					value = oracle_Timestamp_To_Timestamp();
					break;
				
				case ORACLE_TIMESTAMP_WITH_TIMEZONE: 
					value = oracle_TimestampWithTimeZone_To_Timestamp();
					break;
				
				case DB2_TIME:
					if ( data != null )
					{
						Calendar temCal = Calendar.getInstance();
						temCal.setTime( Time.valueOf( (String)data ) );
						temCal.set( Calendar.YEAR, 1970 );
						temCal.set( Calendar.MONTH, 0 );
						temCal.set( Calendar.DATE, 1 );
						value = new java.sql.Timestamp( temCal.getTime().getTime() );
					}
					break;
						 
				case DB2_DATE:
					if ( data != null )
					{
						Calendar temCal = Calendar.getInstance();
						temCal.setTime( java.sql.Date.valueOf( (String)data ) );
						temCal.set( Calendar.HOUR_OF_DAY, 0 );
						temCal.set( Calendar.MINUTE, 0 );
						temCal.set( Calendar.SECOND, 0 );
						temCal.set( Calendar.MILLISECOND, 0 );
						value = new java.sql.Timestamp( temCal.getTime().getTime() );
					}
					break;
						 
				case DB2_TIMESTAMP:
					value = Timestamp.valueOf( ( (String) data ).trim( ) );
					break;

				default:
					unsupportedConversion ( exceptions );
			}
		}
		catch ( Exception exc ) {
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}

		return value;
	}

	public java.sql.Timestamp getTimestamp( java.util.Calendar calendar,  BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			switch( type )
			{
				case DATE: case TIME: case TIMESTAMP:
				case SQLSERVER_DATETIME: case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME: case SYBASE_SHORTDATE:
				case SYBASE_DATE: case SYBASE_TIME:
				case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
				case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
				return null;
			}
			unsupportedConversion( exceptions );
		}
		try
		{
			java.sql.Timestamp retVal = null;
			switch ( type )
			{
				case DATE:
					// Midnight of the date in the calendar's zone.
					retVal = new java.sql.Timestamp( applyCalender((java.sql.Date)data, calendar, false).getTime() );
					break;
				case TIME:
					// The time of day on 1970-01-01 in the calendar's zone.
					retVal = new java.sql.Timestamp( applyCalender((java.sql.Time)data, calendar, false).getTime() );
					break;
				case TIMESTAMP:
					retVal = applyCalender((java.sql.Timestamp)data, calendar, false);
					break;
				case ORACLE_DATE:
					retVal = applyCalender( oracle_Date_To_Timestamp(), calendar, false);
					break;
				case ORACLE_TIMESTAMP:
					retVal = applyCalender( oracle_Timestamp_To_Timestamp(), calendar, false );
					break;
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					retVal = applyCalender( oracle_TimestampWithTimeZone_To_Timestamp(), calendar, false );
					break;
				case SYBASE_DATE: case SYBASE_SHORTDATE:
					retVal = applyCalendarToSqlServerTimestamp( calendar );
					break;
				case SQLSERVER_SMALLDATETIME:
				case SQLSERVER_DATETIME:
				case SYBASE_DATETIME: case SYBASE_TIME:
					retVal = applyCalendarToSqlServerTimestamp( calendar );
					break;
				case DB2_DATE:
					retVal = new java.sql.Timestamp( applyCalender(java.sql.Date.valueOf( ((String)data).trim() ), calendar, false).getTime() );
					break;
				case DB2_TIME:
					retVal = new java.sql.Timestamp( applyCalender(java.sql.Time.valueOf( ((String)data).trim() ), calendar, false).getTime() );
					break;
				case DB2_TIMESTAMP:
					retVal = applyCalender(java.sql.Timestamp.valueOf( ((String)data).trim() ), calendar, false);
					break;
				default:
					unsupportedConversion( exceptions );
			}
			return retVal; 
		}
		catch ( Exception exc )
		{
			if ( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException ( 6024 );
			}
		}
	}

	/**
	 * Get the current object as a binary stream without any conversion
	 * @return java.io.InputStream
	 */
	public InputStream getBinaryStreamNoConvert( ) {
		return ((InputStream)data);
	}

	public InputStream getBinaryStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {
		InputStream value = null;
		int temInt = -1;

		if ( isNull ) {
			switch( type ) {
			// all types that return null if data is null
			case BYTE_ARRAY: case BINARYINPUTSTREAM: case BLOB:
			case SQLSERVER_UNIQUEIDENTIFIER:
			case SQLSERVER_DATETIME: case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME: case SYBASE_SHORTDATE:
			case SYBASE_TIME: case SYBASE_DATE:
			//Oracle Date, Timestamp, Timestamp with Timezone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
				return null; 

			default:
				unsupportedConversion ( exceptions );
			}		 				//Throws a SQLException
		}
		
		try
		{
			// Oracle arrays may be longer than the value, and only the first nativeDataLen bytes
			// belong to it. The stored array is returned as is when the lengths match; otherwise a
			// trimmed copy is returned, so 11 bytes stored with nativeDataLen 7 yield a new 7-byte
			// array.
			switch ( type )
			{
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
				case SQLSERVER_DATETIME: case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME: case SYBASE_SHORTDATE:
				case SYBASE_TIME: case SYBASE_DATE:
					value = new ByteArrayInputStream( (byte[]) data );
					temInt = ( (byte[]) data ).length;
					break;

				case BINARYINPUTSTREAM:
					value = (InputStream) data;
					break;

				case BLOB:
					value = getBlob( connection, exceptions ).getBinaryStream( );
					break;
						 
				//Oracle pseudo native types
				case ORACLE_DATE: case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					// This goes through getBytesNoConvert so bytes past nativeDataLen are
					// excluded, and the length hint is nativeDataLen.
					value = new ByteArrayInputStream( getBytesNoConvert() );
					temInt = nativeDataLen;
					break;

				// DB2 Pseudo Native types
				case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
					byte [] temp = ((String) data).getBytes("UTF-16BE");
					value = new ByteArrayInputStream( temp );
					temInt = temp.length;
					break;

				default:
					unsupportedConversion ( exceptions );
			}
			if( value != null && needWrapper ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, temInt, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}

		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}

		return ( value );
	}

	public InputStream getBinaryStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions, boolean useNative ) throws SQLException {
		InputStream value = null;
		int temInt = -1;

		if ( isNull ) {
			switch( type ) {
			// all types that return null if data is null
			case BYTE_ARRAY: case BINARYINPUTSTREAM: case BLOB:
			case SQLSERVER_UNIQUEIDENTIFIER:
			case SQLSERVER_DATETIME: case SQLSERVER_SMALLDATETIME:
			case SYBASE_DATETIME: case SYBASE_SHORTDATE:
			case SYBASE_TIME: case SYBASE_DATE:
			//Oracle Date, Timestamp, Timestamp with Timezone
			case ORACLE_DATE: case ORACLE_TIMESTAMP: case ORACLE_TIMESTAMP_WITH_TIMEZONE:
			case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
				return null;

			default:
				unsupportedConversion ( exceptions );
			}		 				//Throws a SQLException
		}

		try
		{
			switch ( type )
			{
				case BYTE_ARRAY:
				case SQLSERVER_UNIQUEIDENTIFIER:
				case SQLSERVER_DATETIME: case SQLSERVER_SMALLDATETIME:
				case SYBASE_DATETIME: case SYBASE_SHORTDATE:
				case SYBASE_TIME: case SYBASE_DATE:
					value = new ByteArrayInputStream( (byte[]) data );
					temInt = ( (byte[]) data ).length;
					break;

				case BINARYINPUTSTREAM:
					value = (InputStream) data;
					break;

				case BLOB:
					Blob tempBlob = getBlob( connection, exceptions );
					if( tempBlob instanceof BaseBlob )
						value = ((BaseBlob) tempBlob).getBinaryStream( useNative );
					else value = tempBlob.getBinaryStream( );
					break;

				//Oracle pseudo native types
				case ORACLE_DATE: case ORACLE_TIMESTAMP:
				case ORACLE_TIMESTAMP_WITH_TIMEZONE:
					value = new ByteArrayInputStream( getBytesNoConvert() );
					temInt = nativeDataLen;
					break;

				// DB2 Pseudo Native types
				case DB2_DATE: case DB2_TIME: case DB2_TIMESTAMP:
					byte [] temp = ((String) data).getBytes("UTF-16BE");
					value = new ByteArrayInputStream( temp );
					temInt = temp.length;
					break;

				default:
					unsupportedConversion ( exceptions );
			}
			if( value != null && needWrapper ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, temInt, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}

		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}

		return ( value );
	}

	/**
	 * Get the current object as a UTF8 stream
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.sql.InputStream
	 * @throws SQLException
	 */
	public InputStream getUTF8InputStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {

		if ( isNull ){
			 // Only UTF8INPUTSTREAM is supported. Its length is unknown, so the wrapper gets -1.
			 if( type == UTF8INPUTSTREAM ) return null;
					else unsupportedConversion( exceptions ); 				//Throws a SQLException
		}

		try
		{
			InputStream value = null;
			switch ( type )
			{
				case UTF8INPUTSTREAM:
					value = (InputStream) data;
					break;

				default:
					unsupportedConversion ( exceptions );
							 //Throws a SQLException
			}
			if( value != null ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, -1, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}
			return value;
		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}
	}

	/**
	 * Get the current object as a UCS2 stream
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.sql.InputStream
	 * @throws SQLException
	 */
	public InputStream getUCS2InputStream( int maxBytes, BaseConnection connection, BaseExceptions exceptions ) throws SQLException {
		if ( isNull ){
			 if( type == UCS2INPUTSTREAM ) return null;
					else unsupportedConversion( exceptions ); 				//Throws a SQLException
		}

		try
		{
			InputStream value = null;

			switch ( type )
			{
				case UCS2INPUTSTREAM:
					value = (InputStream) data;
					break;

				default:
					// Other types go through the character reader, which already caps output at
					// maxBytes / 2 characters. The outer wrapper also caps at maxBytes.
					Reader reader = getCharacterStreamReader( maxBytes, connection, exceptions );
					if( reader != null ) value = new UtilCharacterReaderToUCS2InputStream( reader );
			}

			if( value != null ) {
				if( !( value instanceof BaseInputStreamWrapper ) ) {
					value = new BaseInputStreamWrapper( value, -1, connection, exceptions );
				}
				if( maxBytes != -1 ) ( ( (BaseInputStreamWrapper) value ) ).maxBytesToReturn = maxBytes;
			}
			return value;

		}
		catch ( Exception exc )
		{
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}
	}

	/**
	 * Get the current object as  Native clob without any conversion.
	 * @return Clob
	 */
	public Clob getClobNoConvert()
	{
		return ((Clob)data);
	}

	/**
	 * Get the current object as an java.sql.Clob object with possible conversion
	 * @param connection BaseConnection
	 * @param exceptions BaseExceptions
	 * @return java.sql.Clob
	 * @throws SQLException
	 */
	public Clob getClob( BaseConnection connection, BaseExceptions exceptions ) throws SQLException {

		if ( isNull ) {
			if (type == CLOB)
				return null;
			else {
				// Null values of other types still pass through getString so that UTF8INPUTSTREAM
				// raises its conversion error; all others return null.
				getString(0, exceptions);
				return null;
			}
		}

		try
		{
			Clob value = null;
			switch(type) {
				case CLOB:
					// The implementation object is replaced in data by its BaseClob wrapper, so
					// later calls return the same wrapper.
					if (data != null) {
						if (data instanceof BaseImplClob)
							this.data = new BaseClob((BaseImplClob)this.data, connection, exceptions);
						value = (Clob) data;
					}
					break;

				default:
					// This follows the same pattern as getBlob. The reader is taken unwrapped and
					// fed into an emulated CLOB, which consumes the stored value for stream types.
					needWrapper = false;
					Reader reader = getCharacterStreamReader( -1, connection, exceptions );
					needWrapper = true;
					BaseImplClob bi = new BaseImplClobEmulated( exceptions, reader );
					value = new BaseClob( bi, connection, exceptions );
			}

			return value;
		}
		catch ( Exception exc )
		{
			needWrapper = true;
			if( exc instanceof SQLException ) {
				throw (SQLException) exc;
			}
			else {
				throw exceptions.getException( 6024 );
			}
		}
	}

	// Following are auxiliary methods for applying a calendar to date and time values.
	static java.sql.Date applyCalender( java.sql.Date dateVal, java.util.Calendar calendar, boolean oracleConversion ) {
		java.util.Calendar cal = (Calendar) calendar.clone();
		if( oracleConversion ) {
			// This is the reverse direction. Fields are read in the calendar's zone and rebuilt in
			// the default zone by the deprecated constructor, which counts years from 1900.
			cal.setTime( dateVal );
			int year = cal.get( Calendar.YEAR ) - 1900;
			int month = cal.get( Calendar.MONTH );
			int date = cal.get( Calendar.DATE );
			return new java.sql.Date( year, month, date);
		}
		else {
			// This takes year, month and day as seen in the default time zone and rebuilds that
			// date at midnight in the calendar's zone. clear() drops the clone's current time so
			// no leftover field leaks in, and cloning leaves the caller's calendar untouched.
			cal.clear();
			cal.set( dateVal.getYear()+1900, dateVal.getMonth(), dateVal.getDate(), 0, 0, 0);
			return new java.sql.Date( cal.getTime().getTime() );
		}
	}

	static java.sql.Time applyCalender( java.sql.Time timeVal, java.util.Calendar calendar, boolean oracleConversion ) {
		java.util.Calendar cal = (Calendar) calendar.clone();
		if( oracleConversion ) {
			cal.setTime( timeVal );
			int hours = cal.get(Calendar.HOUR_OF_DAY);
			int minutes = cal.get(Calendar.MINUTE);
			int seconds = cal.get( Calendar.SECOND );
			return new java.sql.Time( hours, minutes, seconds );
		}
		else {
			cal.clear();
			// The time-of-day fields are placed on 1970-01-01 in the calendar's zone, and
			// milliseconds are dropped.
			cal.set( 1970, 0, 1, timeVal.getHours(), timeVal.getMinutes(), timeVal.getSeconds());
			return new java.sql.Time( cal.getTime().getTime() );
		}
	}

	static java.sql.Timestamp applyCalender( java.sql.Timestamp timestampVal, java.util.Calendar calendar, boolean oracleConversion ) {
		java.util.Calendar cal = (Calendar) calendar.clone();
		java.sql.Timestamp timestamp;

		if( oracleConversion ) {
			cal.setTime( timestampVal );
			int y = cal.get( Calendar.YEAR );
			int month = cal.get( Calendar.MONTH );
			int day = cal.get( Calendar.DATE );
			int h = cal.get( Calendar.HOUR_OF_DAY );
			int min = cal.get( Calendar.MINUTE );
			int s = cal.get( Calendar.SECOND );
			int n = timestampVal.getNanos();

			timestamp = new java.sql.Timestamp( y-1900, month, day, h, min, s, n);
		}
		else {
			int y = timestampVal.getYear();
			int month = timestampVal.getMonth();
			int day = timestampVal.getDate();
			int h = timestampVal.getHours();
			int min = timestampVal.getMinutes();
			int s = timestampVal.getSeconds();
			int n = timestampVal.getNanos();

			cal.clear();
			cal.set( y+1900, month, day, h, min, s);
			timestamp = new java.sql.Timestamp( cal.getTime().getTime() );
			// Calendar holds only milliseconds and clear() zeroed them, so the nanoseconds are
			// restored afterwards.
			timestamp.setNanos(n);
		}

		return timestamp;
	}

	/**
	 * Closes any stream or LOB held by this object and throws the
	 * unsupported conversion exception.
	 */
	final void unsupportedConversion ( BaseExceptions exceptions ) throws SQLException
	{
		// Any held stream or LOB is closed before failing, so a rejected conversion does not leave
		// it open. Close errors are swallowed so that 6008 is always what the caller sees.
		switch ( type )
		{
			case BINARYINPUTSTREAM:
			case ASCIIINPUTSTREAM:
			case UTF8INPUTSTREAM:
			case UCS2INPUTSTREAM:
				try
				{
					( (InputStream) data ).close( );
				}
				catch ( Exception exc ){}
				break;

			case CHARACTERSTREAMREADER:
				try
				{
					( (Reader) data ).close( );
				}
				catch ( Exception exc ){}
				break;

			case BLOB:
				try
				{
					if ( data instanceof Blob )
						( (Blob) data ).free( );
					else
						( (BaseImplBlob) data ).close( );
				}
				catch (Exception exc){}
				break;

			case CLOB:
				try
				{
					if ( data instanceof Clob )
						( (Clob) data ).free( );
					else
						( (BaseImplClob) data ).close( );
				}
				catch ( Exception exc ){}
				break;

			default: break;
		}


		// This always throws. Callers rely on that and have no code after the call.
		throw exceptions.getException ( 6008 );
	}

	/**
	 * This method converts a sqlserver unique identifier
	 * into a string representation.
	 */
	private String sqlserverUniqueidentifierToString( )
	{
		// data must hold at least 16 bytes. The first three groups are written with their bytes
		// reversed and the last two in stored order, in lower case. Bytes 00 11 22 33 44 55 66 77
		// 88 99 aa bb cc dd ee ff give "33221100-5544-7766-8899-aabbccddeeff".
		byte[] data = (byte[])this.data;
		char digits[] = {
			'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b',
			'c', 'd', 'e', 'f'
		};
		// 32 hex digits plus four hyphens make 36 characters.
		char string[] = new char[36];

		// Parse the guid into a string
		// Reverse the byte order
		string[0] = digits[(data[3] >> 4) & 0xF];
		string[1] = digits[ data[3]       & 0xF];
		string[2] = digits[(data[2] >> 4) & 0xF];
		string[3] = digits[ data[2]       & 0xF];
		string[4] = digits[(data[1] >> 4) & 0xF];
		string[5] = digits[ data[1]       & 0xF];
		string[6] = digits[(data[0] >> 4) & 0xF];
		string[7] = digits[ data[0]       & 0xF];
		string[8] = '-';

		// Reverse the byte order
		string[9]  = digits[(data[5] >> 4) & 0xF];
		string[10] = digits[ data[5]       & 0xF];
		string[11] = digits[(data[4] >> 4) & 0xF];
		string[12] = digits[ data[4]       & 0xF];
		string[13] = '-';

		// Reverse the byte order
		string[14] = digits[(data[7] >> 4) & 0xF];
		string[15] = digits[ data[7]       & 0xF];
		string[16] = digits[(data[6] >> 4) & 0xF];
		string[17] = digits[ data[6]       & 0xF];
		string[18] = '-';

		string[19] = digits[(data[8] >> 4) & 0xF];
		string[20] = digits[ data[8]       & 0xF];
		string[21] = digits[(data[9] >> 4) & 0xF];
		string[22] = digits[ data[9]       & 0xF];
		string[23] = '-';

		string[24] = digits[(data[10] >> 4) & 0xF];
		string[25] = digits[ data[10]       & 0xF];
		string[26] = digits[(data[11] >> 4) & 0xF];
		string[27] = digits[ data[11]       & 0xF];
		string[28] = digits[(data[12] >> 4) & 0xF];
		string[29] = digits[ data[12]       & 0xF];
		string[30] = digits[(data[13] >> 4) & 0xF];
		string[31] = digits[ data[13]       & 0xF];
		string[32] = digits[(data[14] >> 4) & 0xF];
		string[33] = digits[ data[14]       & 0xF];
		string[34] = digits[(data[15] >> 4) & 0xF];
		string[35] = digits[ data[15]       & 0xF];

		return new String( string );
	}

	/**
	 * This method returns a Time object with a value which ignores the local
	 * time zone setting used to set the datetime's value, but which otherwise
	 * corrects for discrepancies between the local time zone setting and the
	 * time zone setting used to set the datetime's value.
	 */
	private Time applyCalendarToSqlServerTime( Calendar calendar )
	{
		// Create to get the time in seconds
		int[] component = new int[3];
		// Only the value's seconds are used. The date and the fraction are dropped, and the time
		// is rebuilt on 1970-01-01 in the calendar's zone.
		if( type == SYBASE_TIME ) {
			sybaseTimeValues( component );
		}
		else {
			sqlserverDateTimeValues( component );
		}
		Calendar cal = (Calendar)calendar.clone();

		// Create Time object using the Epoch:
		// 1970/01/01 00:00:00.000
		cal.clear();
		cal.set( 1970, 0, 1,
				 0, 0, component[1] );
		return( new Time(cal.getTime().getTime()));
	}

	/**
	 * This method returns a Date object with a value which ignores the local
	 * time zone setting used to set the datetime's value, but which otherwise
	 * corrects for discrepancies between the local time zone setting and the
	 * time zone setting used to set the datetime's value.
	 */
	private Date applyCalendarToSqlServerDate( Calendar calendar )
	{
		// Create to get the date in the local time zone
		int[] component = new int[3];
		sqlserverDateTimeValues( component );

		// Create Date object using the Epoch:
		// 1900/01/01 00:00:00.000
		Calendar cal = (Calendar)calendar.clone();
		cal.clear();
		// Only the day is set; a Date carries no time of day.
		cal.set( 1900, 0, component[0] );

		return( new Date( cal.getTime().getTime() ) );
	}

	/**
	 * This method returns a Timestamp object with a value which ignores the
	 * local time zone setting used to set the datetime's value, but which
	 * otherwise corrects for discrepancies between the local time zone setting
	 * and the time zone setting used to set the datetime's value.
	 */
	private Timestamp applyCalendarToSqlServerTimestamp( Calendar calendar )
	{
		// Create to get the date in seconds
		int[] DTComponent = new int[3];
		int[] ShortComponent = new int[3];

		if( type == SYBASE_TIME ) {
			// A time has no date, so it is placed on 1970-01-01 as in getTimestamp( exceptions );
			// seconds and nanoseconds come from sybaseTimeValues.
			sybaseTimeValues( ShortComponent );
			// Create Timestamp object using the Epoch:
			// 1970/01/01 00:00:00.000
			Calendar cal = (Calendar)calendar.clone();
			cal.clear();
			cal.set( 1970, 0, 1,
					0, 0, ShortComponent[1] );
			Timestamp ts = new Timestamp( cal.getTime().getTime() );
			// The calendar carries only seconds here, so the fraction is applied with setNanos.
			ts.setNanos( ShortComponent[2] );
			return( ts );
		}
		else {
			sqlserverDateTimeValues( DTComponent );
			// Create Timestamp object using the Epoch:
			// 1900/01/01 00:00:00.000
			Calendar cal = (Calendar)calendar.clone();
			cal.clear();
			cal.set( 1900, 0, DTComponent[0],
					0, 0, DTComponent[1] );
			Timestamp ts = new Timestamp( cal.getTime().getTime() );
			ts.setNanos( DTComponent[2] );
			return( ts );
		}
	}

	private Date sybaseDatetoDate() {
		// Create to get the date in days
		int[] DTComponent = new int[3];

		sqlserverDateTimeValues( DTComponent );

		// This uses the same base as sqlserverDateTimeToTimestamp: year 1900, January. The day of
		// month is the day count plus one, and the constructor rolls it forward in the default
		// time zone.
		java.sql.Date retvalue = new Date( 0, 0, DTComponent[0]);
		return( retvalue);

	}

	/**
	 * This method converts a sybase time value into a time/date value in
	 * the client's local time zone.
	 */
	private Timestamp sybaseTimeToTimeStamp()
	{
		// Create Timestamp object using the Epoch:
		// 1970/01/01 00:00:00.000
		int[] component = new int[3];
		sybaseTimeValues( component );
		// Year 70 is 1970 for the deprecated constructor, so only the time of day carries meaning.
		// Seconds past 59 roll into minutes and hours, so 3661 seconds gives 01:01:01 local time.
		return( new Timestamp( 70, 0, 1,
							  0, 0, component[1], component[2] ) );
	}

	/*
	 * This method returns sybase time value as seconds and nanoseconds
	 */
	private void sybaseTimeValues( int[] component )
	{
		byte[] time = (byte[])data;
		// The four bytes are read big-endian as one signed int of 1/300-second ticks. Only the top
		// byte is left unmasked, so its sign becomes the sign of the result. ticks = 301 means 1
		// second plus one tick.
		int ticks = ( time[3] & 0xFF ) | ( (time[2] & 0xFF) << 8 ) |
					( (time[1] & 0xFF) << 16 ) | ( time[0] << 24 );

		// Whole seconds; ticks = 900 gives 3.
		component[1] = ticks/300;

		// The remainder r = ticks - seconds*300 counts 1/300-second units. (r*10 + 1)/3 turns it
		// into whole milliseconds, rounded to the nearest, and *1000000 turns that into
		// nanoseconds. r = 1 gives 3 ms, r = 2 gives 7 ms, r = 299 gives 997 ms.
		component[2] = ( ( (ticks - component[1]*300)*10 +1 )/3 )*1000000;
	}

	/**
	 * This method converts a sqlserver datetime value into a time/date value
	 * in the client's local time zone.
	 */
	private Timestamp sqlserverDateTimeToTimestamp()
	{
		// Create Timestamp object using the Epoch:
		// 1900/01/01 00:00:00.000Z
		int[] component = new int[3];
		sqlserverDateTimeValues( component );
		// For the deprecated constructor, year 0 and month 0 mean January 1900. It rolls
		// overflowing days and seconds forward in the default time zone. component[0] is the day
		// count plus one, so day count 0 is the first of January, and day count 31 becomes day 32,
		// which rolls to the first of February. Seconds 3600 give 01:00:00.
		return( new Timestamp( 0, 0, component[0],
							  0, 0, component[1], component[2] ) );
	}

	/*
	 * This method splits a datetime value into
	 *
	 * c[0] => int value which represents the value's date
	 * c[1] => int value which represents the time in seconds
	 * c[2] => int value which represents the time in nanoseconds
	 *
	 * NOTE: Datetime values occupy 8 bytes.  The first four bytes
	 *       represent the value's date.  The last four bytes
	 *       represent the value's time in 1/300ths of a second.
	 */
	private void sqlserverDateTimeValues( int[] component )
	{
		byte[] raw = (byte[])data;
		int dateInDays;
		int timeInSeconds;

		// Is this a DATETIME value?
		if( type == SQLSERVER_DATETIME || type == SYBASE_DATETIME )
		{
			// The value is eight bytes: four for a signed day count, then four for signed
			// 1/300-second ticks since midnight. The two variants differ only in byte order. The
			// top byte of each half is not masked, so a negative day count keeps its sign.
			int ticks;

			//
			// DATETIME value
			//

			// Obtain the date in days and the time in 1/300ths of a second
			if( type == SQLSERVER_DATETIME )
			{
				// little-endian byte order
				dateInDays     = ( raw[0] & 0xFF | (raw[1] & 0xFF) << 8 |
								   (raw[2] & 0xFF) << 16 | (raw[3] << 24) );
				ticks = ( raw[4] & 0xFF |
						  ((raw[5] & 0xFF) << 8) |
						  ((raw[6] & 0xFF) << 16) | (raw[7] << 24) );
			}
			else
			{
				// big-endian byte order
				dateInDays     = ( raw[3] & 0xFF | (raw[2] & 0xFF) << 8 |
								   (raw[1] & 0xFF) << 16 | (raw[0] << 24) );
				ticks = ( raw[7] & 0xFF |
						  ((raw[6] & 0xFF) << 8) |
						  ((raw[5] & 0xFF) << 16) | (raw[4] << 24) );
			}

			// Convert the time to seconds and nanoseconds
			timeInSeconds = ticks/300;
			// This uses the same tick-to-nanosecond rule as sybaseTimeValues. A remainder of 150
			// ticks gives (1500 + 1)/3 = 500 ms, stored as 500000000 ns.
			component[2] = ( ((ticks - timeInSeconds*300)*10 + 1)/3 )*1000000;
		}
		// Or is the value a SMALLDATETIME value?
		else if( type == SQLSERVER_SMALLDATETIME )
		{
			//
			// SMALLDATETIME value
			//

			// Obtain the date in days and the time in minutes
			dateInDays    = ( (raw[0] & 0xFF) | (raw[1] & 0xFF) << 8 );
			// This is two unsigned 16-bit little-endian halves: days, then minutes since midnight.
			// Minutes 90 give 5400 seconds. There is no fraction, so nanoseconds are 0.
			timeInSeconds = ( ( (raw[2] & 0xFF) | (raw[3] & 0xFF) << 8 )*60 );
			component[2] = 0;
		}
		else
		{
			// Short date value in big-endian byte order: the date in days
			// and the time in minutes
			dateInDays    = ( (raw[1] & 0xFF) | (raw[0] & 0xFF) << 8 );
			// SYBASE_SHORTDATE and every other type not matched above reach this branch, including
			// SYBASE_DATE and SYBASE_TIME. It reads two big-endian 16-bit halves of days and
			// minutes, so the value needs at least four bytes.
			timeInSeconds = ( ( (raw[3] & 0xFF) | (raw[2] & 0xFF) << 8 )*60 );
			component[2] = 0;
		}

		if( type == SYBASE_DATE ) {
			// Date only value: four bytes of days in big-endian byte order
			dateInDays = (raw[3] & 0xFF | (raw[2] & 0xFF) << 8 |
							(raw[1] & 0xFF) << 16 | (raw[0] << 24));
			// For SYBASE_DATE the result of the branch above is replaced. The four bytes are
			// reread as one signed big-endian day count, and the time is zero.
			timeInSeconds = 0;
		}

		// Datetime (0x0, 0x0) == 1/1/1900

		component[0] = dateInDays + 1;
		component[1] = timeInSeconds;
	}

//------------------------ Oracle Data Types conversion methods //------------------------
	/**
	 * This method converts Oracle Date Structure to a Timestamp
	 * @return java.sql.Timestamp
	 */
	private Timestamp oracle_Date_To_Timestamp() {
		byte[] bArray = (byte[]) data;

		// Java bytes are signed, so stored values 128 to 255 read as negative, and adding 256
		// restores them. The first two bytes hold century and year of century, each offset by 100.
		// c = 119 and d = 150 give (119 - 100) * 100 + (150 - 100) = 1950.
		int c = (bArray[0] >= 0 )? bArray[0] : 256 + bArray[0];
		int d = (bArray[1]  >= 0)? bArray[1]: 256 + bArray[1] ;
		int year = (c -100) * 100 + (d - 100);
		// Month is stored 1 to 12 and becomes Java's zero-based 0 to 11; the day byte is used as
		// is. Hour, minute and second are stored one higher, so a stored hour of 1 is hour 0.
		int month = bArray[2] - 1;
		int day = bArray[3];
		int hour = bArray[4] - 1;
		int min = bArray[5] - 1;
		int sec = bArray[6] - 1;

		// Year minus 1900 because the deprecated constructor counts years from 1900. The value is
		// built in the default time zone. The fraction is 0, since this form carries no fractional
		// seconds.
		Timestamp ts = new Timestamp( year - 1900, month , day, hour, min, sec, 0 );

		return ts;
	}

	/**
	 * This method converts Oracle Date Structure to a Date ignoring time part
	 * @return java.sql.Date
	 */
	private Date oracle_Date_To_Date()
	{
		byte[] bArray = (byte[]) data;

		int c = (bArray[0] >= 0 )? bArray[0] : 256 + bArray[0];
		int d = (bArray[1]  >= 0)? bArray[1]: 256 + bArray[1] ;
		int year = (c -100) * 100 + (d - 100);
		int month = bArray[2] - 1;
		int day = bArray[3];

		// This follows the same year and month rules as oracle_Date_To_Timestamp. The time bytes
		// are not read, so the time of day is dropped.
		return (new Date( year - 1900, month , day ));
	}


	/**
	 * This method is used for all Oracle Timestamps
	 */
	private Timestamp oracle_Timestamp_To_Timestamp()
	{
		byte[] bArray = (byte[]) data;

		int c = ( bArray[0] >= 0 )? bArray[0] : 256 + bArray[0];
		int d = ( bArray[1] >= 0 )? bArray[1] : 256 + bArray[1] ;
		int year = (c - 100) * 100 + (d - 100);
		int month = bArray[2] - 1;
		int day = bArray[3];
		int hour = bArray[4] - 1;
		int min = bArray[5] - 1;
		int sec = bArray[6] - 1;
		int nano = 0;
		// The fractional seconds in nanoseconds are only present
		// when the value is longer than 7 bytes.
		if(nativeDataLen > 7) {
			int a = ( bArray[7] >= 0 )  ? bArray[7] : 256 + bArray[7] ;
			int b = ( bArray[8] >= 0 )  ? bArray[8] : 256 + bArray[8] ;
			int c1 = ( bArray[9] >= 0 ) ? bArray[9] : 256 + bArray[9] ;
			int d1 = ( bArray[10] >= 0) ? bArray[10]: 256 + bArray[10] ;
			// Bytes 7 to 10 are an unsigned big-endian nanosecond count, so the array needs at
			// least 11 bytes when nativeDataLen exceeds 7. Bytes 0, 0, 1, 0 give 256 ns; bytes 29,
			// 205, 101, 0 give 500000000 ns.
			nano = (a<<24)+(b<<16)+(c1<<8)+d1;
		}
		Timestamp ts = new Timestamp( year - 1900, month , day, hour, min, sec, nano );
		return ts;
	}

	private Timestamp oracle_TimestampWithTimeZone_To_Timestamp() {

		byte[] output = (byte[]) data;
		int offset = 0;
		int c = ((output[0+offset]) >= 0 )? output[0+offset] : 256 + output[0+offset];
		int d = (output[1+offset]  >= 0)? output[1+offset]: 256 + output[1+offset] ;
		int j2SDKYear = (c -100) * 100 + (d - 100);
		// Unlike the other Oracle readers, the month stays one-based here. The minus one is
		// applied when it is set on the calendar.
		int j2SDKMonth = output[2 + offset];
		int j2SDKDay = output[3 + offset];

		int hour24 = output[4 + offset] - 1;
		int min = output[5 + offset] - 1;
		int sec = output[6 + offset] - 1;

		// The calendar is created once per instance in GMT, so adding the zone offset below is
		// plain arithmetic with no daylight-saving shifts. clear() removes the previous call's
		// fields before reuse.
		if(gmtCalendar == null)
			gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		gmtCalendar.clear();

		if( j2SDKYear < 0 ) {
			// A negative year is stored as its absolute value in the BC era.
			gmtCalendar.set( Calendar.ERA, GregorianCalendar.BC );
			gmtCalendar.set( Math.abs(j2SDKYear), j2SDKMonth-1, j2SDKDay, hour24, min, sec );
		}
		else {
			gmtCalendar.set( j2SDKYear, j2SDKMonth-1, j2SDKDay, hour24, min, sec );
		}

		// Byte 11 holds the zone hour offset plus 20, and byte 12 the zone minute offset plus 60;
		// both are added to the GMT fields. Bytes 25 and 90 give +5 hours and +30 minutes; 15 and
		// 60 give -5 hours and 0 minutes. The array needs at least 13 bytes.
		int t_hour =  output[11 + offset] - 20;
		int t_min  =  output[12 + offset] - 60;
		gmtCalendar.add( Calendar.HOUR , t_hour );
		gmtCalendar.add( Calendar.MINUTE ,  t_min );
		// get the fractional secs
		int nanoSecs = 0;
		int a = ((output[7 + offset])  >= 0) ? output[7 + offset] : 256 + output[7 + offset] ;
		int b = ((output[8 + offset])  >= 0) ? output[8 + offset] : 256 + output[8 + offset] ;
		int c1 = ((output[9 + offset]) >= 0) ? output[9 + offset] : 256 + output[9 + offset] ;
		int d1 = ((output[10 + offset]) >= 0) ? output[10 + offset]: 256 + output[10 + offset] ;

		// Nanoseconds come from bytes 7 to 10 as an unsigned big-endian count. Unlike
		// oracle_Timestamp_To_Timestamp, they are read whatever nativeDataLen is.
		nanoSecs = (a<<24)+(b<<16)+(c1<<8)+d1;

		// The shifted fields are read back from the GMT calendar and passed to the deprecated
		// constructor, which reads them in the default time zone. The result shows the same
		// wall-clock fields, not the same instant.
		int year    = gmtCalendar.get(Calendar.YEAR) ;
		int month   = gmtCalendar.get(Calendar.MONTH) ;
		int day     = gmtCalendar.get(Calendar.DATE) ;
		hour24       =  gmtCalendar.get(Calendar.HOUR_OF_DAY) ;
		min         =  gmtCalendar.get( Calendar.MINUTE ) ;
		sec         =  gmtCalendar.get( Calendar.SECOND ) ;

		Timestamp ts = new Timestamp( year - 1900, month , day, hour24, min, sec, nanoSecs );

		return  ts;
	}
}

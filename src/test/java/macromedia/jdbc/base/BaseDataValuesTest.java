/*
 * Covers storing values in BaseData and reading them back unconverted, the static lookups for SQL
 * type information, and conversions to numbers, booleans and a requested type. The static
 * assertError helper, used by every BaseData test here, runs a call, requires a SQLException and
 * checks its vendor code and SQLState. Other tests check rounding to a scale, range and format
 * errors, refused conversions and what each kind of typed null yields.
 */
package macromedia.jdbc.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;

import macromedia.util.UtilSmallDecimal;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Storing values, SQL type information, numbers, booleans and requested types, through BaseData
 * as a driver calls it.
 */
public class BaseDataValuesTest
{
	private final BaseExceptions exceptions = new BaseExceptions( );

	/**
	 * Only SQLException counts; another exception or a normal return fails the assertion.
	 */
	static void assertError( int errorCode, String sqlState, ThrowingRunnable call )
	{
		SQLException exc = assertThrows( SQLException.class, call );
		assertEquals( errorCode, exc.getErrorCode( ) );
		assertEquals( sqlState, exc.getSQLState( ) );
	}

	@Test
	public void storesAndReadsBackEachKindOfValue()
	{
		BaseData data = new BaseData( );
		data.setInteger( 7 );
		assertEquals( 7, data.getObject( ) );
		// getIntegerNoConvert returns the stored int directly, without conversion.
		assertEquals( 7, data.getIntegerNoConvert( ) );

		// setData with a plain object takes the type from the object's class: a String becomes
		// STRING.
		data.setData( "text" );
		assertEquals( BaseData.STRING, data.getType( ) );
		assertEquals( "text", data.getStringNoConvert( ) );
		byte[] bytes = { 1, 2 };
		data.setData( bytes );
		assertEquals( BaseData.BYTE_ARRAY, data.getType( ) );
		// The byte array is kept as the same instance, not copied.
		assertSame( bytes, data.getBytesNoConvert( ) );
		data.setData( BaseData.LONG, Long.valueOf( 5 ) );
		assertEquals( 5L, data.getLongNoConvert( ) );

		// setNull keeps a type but marks the value null, so getObject gives null.
		data.setNull( BaseData.DATE );
		assertTrue( data.isNull( ) );
		assertNull( data.getObject( ) );

		data.setNativeString( "2024-03-05", BaseData.DB2_DATE );
		// A DB2 date stored as native text reads back as a java.sql.Date.
		assertEquals( Date.valueOf( "2024-03-05" ), data.getObject( ) );

		BaseData copy = new BaseData( );
		copy.populate( new BaseData( Boolean.TRUE ) );
		assertEquals( Boolean.TRUE, copy.getObject( ) );
		// Populating from null resets the copy to a null of unknown type.
		copy.populate( null );
		assertTrue( copy.isNull( ) );
		assertEquals( BaseData.UNKNOWN_DATA_OBJECT, copy.getType( ) );
	}

	@Test
	public void describesSqlTypes()
	{
		// Each lookup returns four ints, the last being the BaseData type constant for the SQL
		// type; -1 fills slots with no value.
		assertArrayEquals( new int[] { 11, 10, 0, BaseData.INTEGER }, BaseData.getInfoForSQLType( Types.INTEGER ) );
		assertArrayEquals( new int[] { -1, -1, -1, BaseData.STRING }, BaseData.getInfoForSQLType( Types.VARCHAR ) );
		// ARRAY has no entry, so all four are -1.
		assertArrayEquals( new int[] { -1, -1, -1, -1 }, BaseData.getInfoForSQLType( Types.ARRAY ) );
		assertTrue( BaseData.isVariableLengthType( Types.VARCHAR ) );
		assertFalse( BaseData.isVariableLengthType( Types.INTEGER ) );
		ByteArrayInputStream stream = new ByteArrayInputStream( new byte[ 0 ] );
		// The same stream maps to a binary stream for BLOB and an ASCII stream for CLOB, and to
		// unknown for SQL type 0.
		assertEquals( BaseData.BINARYINPUTSTREAM, BaseData.getJavaObjectType( stream, Types.BLOB ) );
		assertEquals( BaseData.ASCIIINPUTSTREAM, BaseData.getJavaObjectType( stream, Types.CLOB ) );
		assertEquals( BaseData.UNKNOWN_DATA_OBJECT, BaseData.getJavaObjectType( stream, 0 ) );
		// A null object under CLOB maps to CLOB; a Date under type 0 maps to DATE from its class.
		assertEquals( BaseData.CLOB, BaseData.getJavaObjectType( null, Types.CLOB ) );
		assertEquals( BaseData.DATE, BaseData.getJavaObjectType( Date.valueOf( "2024-03-05" ), 0 ) );
	}

	@Test
	public void convertsToNumbers() throws SQLException
	{
		// Spaces around the number are ignored for every numeric getter below.
		BaseData text = new BaseData( BaseData.STRING, " 12 " );
		assertEquals( 12, text.getByte( exceptions ) );
		assertEquals( 12, text.getShort( exceptions ) );
		assertEquals( 12L, text.getLong( exceptions ) );
		assertEquals( 12.0f, text.getFloat( exceptions ), 0 );
		// 3.7 is truncated to 3, not rounded.
		assertEquals( 3, new BaseData( Double.valueOf( 3.7 ) ).getInteger( exceptions ) );
		assertEquals( 1, new BaseData( Boolean.TRUE ).getShort( exceptions ) );
		// The fraction is dropped: .9 does not round up.
		assertEquals( 1234567890123L, new BaseData( new BigDecimal( "1234567890123.9" ) ).getLong( exceptions ) );
		assertEquals( new BigDecimal( "9223372036854775807" ), new BaseData( Long.valueOf( Long.MAX_VALUE ) ).getBigDecimal( exceptions ) );
		BaseData stream = new BaseData( );
		stream.setASCIIStream( new ByteArrayInputStream( "2.5".getBytes( ) ) );
		assertEquals( 2.5, stream.getDouble( exceptions ), 0 );
	}

	@Test
	public void roundsBigDecimalToScale() throws SQLException
	{
		// Scale 3 pads "1.5" to "1.500".
		assertEquals( "1.500", new BaseData( BaseData.STRING, "1.5" ).getBigDecimal( 3, exceptions ).toString( ) );
		// 1.235 to two places gives 1.24.
		assertEquals( "1.24", new BaseData( new BigDecimal( "1.235" ) ).getBigDecimal( 2, exceptions ).toString( ) );
	}

	@Test
	public void convertsToBoolean() throws SQLException
	{
		// Text is trimmed before matching, so " TRUE " is true.
		assertTrue( new BaseData( BaseData.STRING, " TRUE " ).getBoolean( exceptions ) );
		assertFalse( new BaseData( BaseData.STRING, "0" ).getBoolean( exceptions ) );
		// A fractional non-zero value such as 0.5 is true.
		assertTrue( new BaseData( new BigDecimal( "0.5" ) ).getBoolean( exceptions ) );
		// Text not read as a boolean fails with code 6024 and SQLState 22018.
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "maybe" ).getBoolean( exceptions ) );
	}

	@Test
	public void rejectsNumbersOutOfRangeAndTextThatIsNoNumber()
	{
		// 1 << 40 exceeds the int range, 2147483648 is one above Integer.MAX_VALUE and 40000
		// exceeds 32767, so these fail with SQLState 22003.
		assertError( 6104, "22003", () -> new BaseData( Long.valueOf( 1L << 40 ) ).getInteger( exceptions ) );
		assertError( 6104, "22003", () -> new BaseData( new BigDecimal( "2147483648" ) ).getInteger( exceptions ) );
		assertError( 6104, "22003", () -> new BaseData( Integer.valueOf( 40000 ) ).getShort( exceptions ) );
		assertError( 6104, "22003", () -> new BaseData( new UtilSmallDecimal( 40000, 0 ) ).getShort( exceptions ) );
		assertError( 6104, "22003", () -> new BaseData( new UtilSmallDecimal( 1L << 32, 0 ) ).getInteger( exceptions ) );
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "forty" ).getInteger( exceptions ) );
		// "300", past the byte range, is reported with 22018 rather than the 22003 used for stored
		// numbers.
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "300" ).getByte( exceptions ) );
	}

	@Test
	public void rejectsUnsupportedConversions()
	{
		BaseData date = new BaseData( Date.valueOf( "2024-03-05" ) );
		// A date cannot become an int, nor can a null date or an empty BaseData.
		assertError( 6008, "07006", () -> date.getInteger( exceptions ) );
		BaseData nullDate = new BaseData( );
		nullDate.setNull( BaseData.DATE );
		assertError( 6008, "07006", () -> nullDate.getLong( exceptions ) );
		assertError( 6008, "07006", () -> new BaseData( ).getInteger( exceptions ) );
	}

	@Test
	public void mapsNullValuesByType() throws SQLException
	{
		BaseData data = new BaseData( );
		data.setNull( BaseData.INTEGER );
		// A null INTEGER maps to 0 and false for primitive getters and to null for object getters.
		assertEquals( 0, data.getInteger( exceptions ) );
		assertFalse( data.getBoolean( exceptions ) );
		assertNull( data.getBigDecimal( exceptions ) );
		assertNull( data.getString( -1, exceptions ) );
		data.setNull( BaseData.STRING );
		// A null STRING gives null as a date and as bytes.
		assertNull( data.getDate( exceptions ) );
		assertNull( data.getBytes( -1, exceptions ) );
		data.setNull( BaseData.UTF8INPUTSTREAM );
		// A null of UTF8INPUTSTREAM type is refused by getString instead of mapping to null.
		assertError( 6008, "07006", () -> data.getString( -1, exceptions ) );
	}

	@Test
	public void convertsToRequestedType() throws SQLException
	{
		// getObject with a target type converts: "5" becomes the Integer 5.
		assertEquals( 5, new BaseData( BaseData.STRING, "5" ).getObject( BaseData.INTEGER, -1, null, exceptions ) );
		// Converting to STRING with a limit of 2 cuts "12345" to "12".
		assertEquals( "12", new BaseData( Integer.valueOf( 12345 ) ).getObject( BaseData.STRING, 2, null, exceptions ) );
		assertEquals( new BigDecimal( "12.5" ), new BaseData( Double.valueOf( 12.5 ) ).getObject( BaseData.BIGDECIMAL, -1, null, exceptions ) );
	}
}

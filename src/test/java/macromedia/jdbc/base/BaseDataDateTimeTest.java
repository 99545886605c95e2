/*
 * Checks BaseData's date, time and timestamp getters on JDBC values, on text and on SQL Server,
 * Sybase, Oracle and DB2 native encodings, by pairing fixed inputs with expected results. The
 * helpers build a BaseData from raw bytes and a type, and a Calendar for a zone id. The Calendar
 * cases compare against text that is printed in the default zone, so the expected strings hold
 * only when that zone is UTC.
 */
package macromedia.jdbc.base;

import static macromedia.jdbc.base.BaseDataValuesTest.assertError;
import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Dates, times and timestamps, and servers' native encodings of them, through BaseData. The
 * build runs the tests with the default zone UTC.
 */
public class BaseDataDateTimeTest
{
	private final BaseExceptions exceptions = new BaseExceptions( );

	/**
	 * Both tests that read these bytes as SQLSERVER_DATETIME expect 2024-03-06 23:30:00.
	 */
	private static final byte[] SQLSERVER_DATETIME_BYTES = { 0x2B, (byte) 0xB1, 0x00, 0x00, (byte) 0xA0, 0x44, (byte) 0x83, 0x01 };

	/**
	 * Read in full, these bytes give 2024-03-05 10:30:45.5; read to seven bytes, they give
	 * 10:30:45.0.
	 */
	private static final byte[] ORACLE_TIMESTAMP_BYTES = { 120, 124, 3, 5, 11, 31, 46, 29, (byte) 205, 101, 0 };

	static Calendar calendar( String zone )
	{
		return Calendar.getInstance( TimeZone.getTimeZone( zone ) );
	}

	static BaseData nativeValue( byte[] bytes, int type )
	{
		BaseData data = new BaseData( );
		data.setNativeBytes( bytes, type );
		return data;
	}

	/**
	 * Packs ticks high byte first; each (byte) cast keeps the low eight bits, so 10800000
	 * (0x00A4CB80) becomes 0x00, 0xA4, 0xCB, 0x80.
	 */
	static BaseData sybaseTime( int ticks )
	{
		return nativeValue( new byte[] { (byte) ( ticks >> 24 ), (byte) ( ticks >> 16 ), (byte) ( ticks >> 8 ), (byte) ticks }, BaseData.SYBASE_TIME );
	}

	@Test
	public void convertsToDateTimeAndTimestamp() throws SQLException
	{
		BaseData stamp = new BaseData( Timestamp.valueOf( "2024-03-05 10:30:45.5" ) );
		assertEquals( Date.valueOf( "2024-03-05" ), stamp.getDate( exceptions ) );
		assertEquals( Time.valueOf( "10:30:45" ), stamp.getTime( exceptions ) );
		// The stored wall time 10:30:45.5 is read as GMT+2 and printed in UTC, two hours earlier
		// at 08:30:45.5.
		assertEquals( "2024-03-05 08:30:45.5", stamp.getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
		// Midnight of 2024-03-05 in GMT+2 is 22:00 UTC on the day before; wrapping the Date in a
		// Timestamp shows the hours that Date.toString hides.
		assertEquals( "2024-03-04 22:00:00.0", new Timestamp( stamp.getDate( calendar( "GMT+2" ), exceptions ).getTime( ) ).toString( ) );
		assertEquals( "08:30:45", stamp.getTime( calendar( "GMT+2" ), exceptions ).toString( ) );
		// A Time becomes a timestamp on the epoch day, 1970-01-01.
		assertEquals( "1970-01-01 10:30:45.0", new BaseData( Time.valueOf( "10:30:45" ) ).getTimestamp( exceptions ).toString( ) );
		assertEquals( Date.valueOf( "2024-03-05" ), new BaseData( BaseData.STRING, " 2024-03-05 " ).getDate( exceptions ) );
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "yesterday" ).getTimestamp( exceptions ) );
		assertError( 6008, "07006", () -> new BaseData( Date.valueOf( "2024-03-05" ) ).getTime( exceptions ) );
		// The same text converts without a calendar (as tested above), but with a calendar the
		// test expects error 6008.
		assertError( 6008, "07006", () -> new BaseData( BaseData.STRING, "2024-03-05" ).getDate( calendar( "UTC" ), exceptions ) );
	}

	@Test
	public void decodesSqlServerAndSybaseValues() throws SQLException
	{
		byte[] guid = { 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
			(byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF };
		assertEquals( "33221100-5544-7766-8899-aabbccddeeff", nativeValue( guid, BaseData.SQLSERVER_UNIQUEIDENTIFIER ).getObject( ) );
		assertEquals( Timestamp.valueOf( "2024-03-06 23:30:00" ), nativeValue( SQLSERVER_DATETIME_BYTES, BaseData.SQLSERVER_DATETIME ).getObject( ) );
		BaseData small = nativeValue( new byte[] { 0x2B, (byte) 0xB1, 0x5A, 0x00 }, BaseData.SQLSERVER_SMALLDATETIME );
		assertEquals( "2024-03-06 01:30:00.0", small.getString( -1, exceptions ) );
		BaseData sybase = nativeValue( new byte[] { 0x00, 0x00, (byte) 0xB1, 0x2B, 0x01, (byte) 0x83, 0x44, (byte) 0xA5 }, BaseData.SYBASE_DATETIME );
		assertEquals( "2024-03-06 23:30:00.017", sybase.getTimestamp( exceptions ).toString( ) );
		assertEquals( Date.valueOf( "2024-03-06" ), sybase.getDate( exceptions ) );
		BaseData shortDate = nativeValue( new byte[] { 0x00, 0x01, 0x02, 0x58 }, BaseData.SYBASE_SHORTDATE );
		assertEquals( "1900-01-02 10:00:00.0", shortDate.getTimestamp( exceptions ).toString( ) );
		assertEquals( Date.valueOf( "2024-03-06" ), nativeValue( new byte[] { 0x00, 0x00, (byte) 0xB1, 0x2B }, BaseData.SYBASE_DATE ).getObject( ) );
		// As these two asserts pair them, 10800000 ticks give 10:00:00 and 301 ticks give
		// 00:00:01.003.
		assertEquals( Time.valueOf( "10:00:00" ), sybaseTime( 10800000 ).getTime( exceptions ) );
		assertEquals( "1970-01-01 00:00:01.003", sybaseTime( 301 ).getTimestamp( exceptions ).toString( ) );
	}

	@Test
	public void decodesOracleAndDb2Values() throws Exception
	{
		BaseData date = nativeValue( new byte[] { 120, 124, 3, 5, 11, 31, 46 }, BaseData.ORACLE_DATE );
		assertEquals( Date.valueOf( "2024-03-05" ), date.getObject( ) );
		assertEquals( "2024-03-05 10:30:45.0", date.getString( -1, exceptions ) );
		assertEquals( Time.valueOf( "10:30:45" ), date.getTime( exceptions ) );
		BaseData stamp = new BaseData( BaseData.ORACLE_TIMESTAMP, ORACLE_TIMESTAMP_BYTES );
		assertEquals( "2024-03-05 10:30:45.5", stamp.getTimestamp( exceptions ).toString( ) );
		BaseData shortStamp = new BaseData( );
		// A length of 7 takes only the first seven bytes, so the fraction is lost and the binary
		// stream also gives 7 bytes.
		shortStamp.setNativeBytes( ORACLE_TIMESTAMP_BYTES, 7, BaseData.ORACLE_TIMESTAMP );
		assertEquals( "2024-03-05 10:30:45.0", shortStamp.getTimestamp( exceptions ).toString( ) );
		assertEquals( 7, shortStamp.getBinaryStream( -1, null, exceptions ).readAllBytes( ).length );
		byte[] zoned = { 120, 124, 3, 5, 11, 31, 46, 0, 0, 0, 0, 22, 90 };
		// The first seven bytes match the ORACLE_DATE value above; with the trailing bytes, the
		// expected timestamp is 2 h 30 min later than that value's 10:30:45.
		assertEquals( "2024-03-05 13:00:45.0", nativeValue( zoned, BaseData.ORACLE_TIMESTAMP_WITH_TIMEZONE ).getTimestamp( exceptions ).toString( ) );
		BaseData db2 = new BaseData( );
		db2.setNativeString( "2024-03-05 10:30:45.5", BaseData.DB2_TIMESTAMP );
		assertEquals( Date.valueOf( "2024-03-05" ), db2.getDate( exceptions ) );
		assertEquals( Time.valueOf( "10:30:45" ), db2.getTime( exceptions ) );
		// Reusing the same BaseData, a new setNativeString replaces both the text and its type.
		db2.setNativeString( "10:30:45", BaseData.DB2_TIME );
		assertEquals( "1970-01-01 10:30:45.0", db2.getTimestamp( exceptions ).toString( ) );
	}

	@Test
	public void populateKeepsAnOracleValuesLength() throws SQLException
	{
		BaseData copy = new BaseData( );
		// The copy must keep all 11 bytes; if it kept only seven, the .5 second would be lost.
		copy.populate( nativeValue( ORACLE_TIMESTAMP_BYTES, BaseData.ORACLE_TIMESTAMP ) );
		assertEquals( "2024-03-05 10:30:45.5", copy.getTimestamp( exceptions ).toString( ) );
		assertEquals( 11, copy.getBytes( -1, exceptions ).length );
	}

	@Test
	public void readsTheTimeOfASybaseShortDateWithACalendar() throws SQLException
	{
		BaseData shortDate = nativeValue( new byte[] { 0x00, 0x01, 0x02, 0x58 }, BaseData.SYBASE_SHORTDATE );
		assertEquals( "10:00:00", shortDate.getTime( calendar( "UTC" ), exceptions ).toString( ) );
	}

	@Test
	public void placesASybaseTimeOnTheEpochWithACalendar() throws SQLException
	{
		// With the default zone UTC, a UTC calendar must give the same timestamp as no calendar,
		// for small, middle and large tick counts.
		for ( int ticks : new int[] { 300, 1080000, 10800000 } )
			assertEquals( sybaseTime( ticks ).getTimestamp( exceptions ), sybaseTime( ticks ).getTimestamp( calendar( "UTC" ), exceptions ) );
		// 10:00 read as GMT+2 is 08:00 UTC on 1970-01-01.
		assertEquals( "1970-01-01 08:00:00.0", sybaseTime( 10800000 ).getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
	}

	@Test
	public void dropsTheTimeOfASqlServerDatetimeFromADate() throws SQLException
	{
		BaseData data = nativeValue( SQLSERVER_DATETIME_BYTES, BaseData.SQLSERVER_DATETIME );
		// The time is dropped before the zone shift: midnight of 2024-03-06 in GMT-2 is 02:00 UTC,
		// still 2024-03-06. Shifting 23:30 first would give 01:30 UTC on 2024-03-07.
		assertEquals( "2024-03-06", data.getDate( calendar( "GMT-2" ), exceptions ).toString( ) );
	}

	@Test
	public void keepsTheCalendarShiftOfDateAndTimeTimestamps() throws SQLException
	{
		// Midnight of 2024-03-05 in GMT+2 is 22:00 UTC on 2024-03-04, and a DB2_DATE string must
		// shift the same way.
		assertEquals( "2024-03-04 22:00:00.0", new BaseData( Date.valueOf( "2024-03-05" ) ).getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
		BaseData db2 = new BaseData( );
		db2.setNativeString( "2024-03-05", BaseData.DB2_DATE );
		assertEquals( "2024-03-04 22:00:00.0", db2.getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
		// 01:00 on the epoch day in GMT+2 is 23:00 UTC the day before, so the result falls before
		// 1970.
		assertEquals( "1969-12-31 23:00:00.0", new BaseData( Time.valueOf( "01:00:00" ) ).getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
		db2.setNativeString( "01:00:00", BaseData.DB2_TIME );
		assertEquals( "1969-12-31 23:00:00.0", db2.getTimestamp( calendar( "GMT+2" ), exceptions ).toString( ) );
	}
}

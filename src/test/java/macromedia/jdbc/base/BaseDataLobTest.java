/*
 * Exercises how BaseData stores and hands out BLOB and CLOB values, both ones set directly and
 * ones built on demand from bytes, strings, streams and readers. The blob and clob helpers wrap a
 * byte array or a string in the emulated LOB classes and store it in a new BaseData. Each test
 * reads values back through the JDBC LOB interfaces and through BaseData's getters, checking
 * lengths, substrings, limits, nulls and the SQLState 07006 error raised when a value cannot
 * become or leave a LOB. The stream helpers and assertError are shared from the stream and values
 * tests.
 */
package macromedia.jdbc.base;

import static macromedia.jdbc.base.BaseDataStreamTest.ascii;
import static macromedia.jdbc.base.BaseDataStreamTest.stream;
import static macromedia.jdbc.base.BaseDataStreamTest.text;
import static macromedia.jdbc.base.BaseDataValuesTest.assertError;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

import org.junit.Test;

/**
 * BLOBs and CLOBs: stored, emulated from other values, and read through BaseData.
 */
public class BaseDataLobTest
{
	/**
	 * One exceptions object serves every call in the class; the refused conversions below surface
	 * as SQLExceptions whose code and state assertError checks.
	 */
	private final BaseExceptions exceptions = new BaseExceptions( );

	/**
	 * Returns a new BaseData holding an emulated blob that reads its content from a stream over
	 * the given bytes.
	 */
	private BaseData blob( byte[] bytes ) throws SQLException
	{
		BaseData data = new BaseData( );
		data.setBlob( new BaseImplBlobEmulated( exceptions, new ByteArrayInputStream( bytes ) ) );
		return data;
	}

	/**
	 * Returns a new BaseData holding an emulated clob that reads its content from a reader over
	 * the given text.
	 */
	private BaseData clob( String text ) throws SQLException
	{
		BaseData data = new BaseData( );
		data.setClob( new BaseImplClobEmulated( exceptions, new StringReader( text ) ) );
		return data;
	}

	@Test
	public void readsAStoredBlob() throws Exception
	{
		// The last byte is 0xFF, so the hex text must show "FF" rather than a sign-extended value.
		BaseData data = blob( new byte[] { 1, 2, 3, (byte) 0xFF } );
		Blob value = data.getBlob( null, exceptions );
		assertEquals( 4, value.length( ) );
		// Blob positions start at 1, so two bytes from position 2 are the second and third, {2,
		// 3}.
		assertArrayEquals( new byte[] { 2, 3 }, value.getBytes( 2, 2 ) );
		// Asking for 10 bytes from position 3 returns only the two that remain rather than
		// failing.
		assertArrayEquals( new byte[] { 3, (byte) 0xFF }, value.getBytes( 3, 10 ) );
		// A second getBlob returns the very object handed out before, not a new wrapper.
		assertSame( value, data.getBlob( null, exceptions ) );
		assertArrayEquals( new byte[] { 1, 2 }, data.getBytes( 2, exceptions ) );
		// As text each byte becomes two hex digits; with a limit of 5 the expected result is
		// "0102", two whole bytes.
		assertEquals( "010203FF", data.getString( -1, exceptions ) );
		assertEquals( "0102", data.getString( 5, exceptions ) );
		assertArrayEquals( new byte[] { 1, 2, 3, (byte) 0xFF }, data.getBinaryStream( -1, null, exceptions, true ).readAllBytes( ) );
		// A limit of 3 cuts the four stored bytes to three.
		assertEquals( 3, data.getBinaryStream( 3, null, exceptions ).readAllBytes( ).length );
		// The emulated blob cannot be changed; truncate raises SQLFeatureNotSupportedException.
		assertThrows( SQLFeatureNotSupportedException.class, () -> value.truncate( 1 ) );
	}

	@Test
	public void emulatesABlobFromOtherValues() throws SQLException
	{
		// A byte array value is wrapped in a blob on request, with the same bytes.
		Blob value = new BaseData( new byte[] { 4, 5 } ).getBlob( null, exceptions );
		assertArrayEquals( new byte[] { 4, 5 }, value.getBytes( 1, (int) value.length( ) ) );
		BaseData stream = new BaseData( );
		// A binary stream is also accepted; its single byte gives a blob of length 1.
		stream.setBinaryStream( new ByteArrayInputStream( new byte[] { 6 } ) );
		assertEquals( 1, stream.getBlob( null, exceptions ).length( ) );
		// Text is not turned into a blob; the call fails with code 6008 and SQLState 07006.
		assertError( 6008, "07006", () -> new BaseData( BaseData.STRING, "text" ).getBlob( null, exceptions ) );
	}

	@Test
	public void readsAStoredClob() throws Exception
	{
		// The text mixes a plain letter, a Latin-1 letter and the euro sign, which Latin-1 cannot
		// hold; it counts seven characters.
		BaseData data = clob( "h\u00e9llo \u20ac" );
		Clob value = data.getClob( null, exceptions );
		assertEquals( 7, value.length( ) );
		// Clob positions start at 1, so three characters from position 3 give "llo".
		assertEquals( "llo", value.getSubString( 3, 3 ) );
		assertEquals( "h\u00e9l", data.getString( 3, exceptions ) );
		assertEquals( "h\u00e9llo \u20ac", text( data.getCharacterStreamReader( -1, null, exceptions ) ) );
		// For the reader a limit of 6 yields the first three characters.
		assertEquals( "h\u00e9l", text( data.getCharacterStreamReader( 6, null, exceptions, true ) ) );
		// The ASCII stream keeps the accented letter as one Latin-1 byte and replaces the euro
		// sign with '?'.
		assertEquals( "h\u00e9llo ?", ascii( data.getASCIIStream( -1, null, exceptions, true ) ) );
		// Here a limit of 2 gives two bytes, hence two characters.
		assertEquals( "h\u00e9", ascii( data.getASCIIStream( 2, null, exceptions ) ) );
		// Searching within the emulated clob is not supported.
		assertThrows( SQLFeatureNotSupportedException.class, () -> value.position( "l", 1 ) );
	}

	@Test
	public void emulatesAClobFromOtherValues() throws SQLException
	{
		// A string becomes a clob; asking for 10 characters returns the four that exist.
		assertEquals( "text", new BaseData( BaseData.STRING, "text" ).getClob( null, exceptions ).getSubString( 1, 10 ) );
		BaseData data = new BaseData( );
		// An ASCII stream becomes a clob whose length is its byte count, 5.
		data.setASCIIStream( stream( "ascii" ) );
		assertEquals( 5, data.getClob( null, exceptions ).length( ) );
		// A character reader replaces the stream and is read back whole.
		data.setCharacterStreamReader( new StringReader( "reader" ) );
		assertEquals( "reader", data.getClob( null, exceptions ).getSubString( 1, 6 ) );
		assertError( 6008, "07006", () -> new BaseData( Integer.valueOf( 1 ) ).getClob( null, exceptions ) );
	}

	@Test
	public void rejectedLobKeepsStreamLimitsForTheNextValue() throws Exception
	{
		// The string and bytes are longer than the limits used later, so a limit that was lost
		// would show up as a longer result.
		BaseData data = new BaseData( BaseData.STRING, "abcdefghij" );
		// After this refusal the same BaseData is reused; each later value must still be cut to
		// the limit passed with it.
		assertError( 6008, "07006", () -> data.getBlob( null, exceptions ) );
		data.setData( BaseData.BYTE_ARRAY, new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 } );
		assertEquals( 3, data.getBinaryStream( 3, null, exceptions ).readAllBytes( ).length );
		data.setData( BaseData.DATE, java.sql.Date.valueOf( "2024-03-05" ) );
		assertError( 6008, "07006", () -> data.getClob( null, exceptions ) );
		data.setData( BaseData.STRING, "abcdefghij" );
		// A limit of 4 on the reader yields two characters, as with the other readers in these
		// tests.
		assertEquals( "ab", text( data.getCharacterStreamReader( 4, null, exceptions ) ) );
	}

	@Test
	public void givesNullForNullLobs() throws SQLException
	{
		BaseData data = new BaseData( );
		// A null blob reads back as null both as a blob and as bytes.
		data.setBlob( null );
		assertNull( data.getBlob( null, exceptions ) );
		assertNull( data.getBytes( -1, exceptions ) );
		data.setClob( null );
		assertNull( data.getClob( null, exceptions ) );
		assertNull( data.getString( -1, exceptions ) );
		data.setNull( BaseData.DATE );
		// A null of DATE type is refused as a blob rather than returned as null.
		assertError( 6008, "07006", () -> data.getBlob( null, exceptions ) );
	}

	@Test
	public void rejectedConversionClosesTheStoredLob() throws SQLException
	{
		// A one-element array lets the anonymous classes record a close that the test then reads,
		// since captured locals must be effectively final.
		boolean[] closed = { false };
		BaseData data = new BaseData( );
		// A clob with empty content whose close only records that it was called.
		BaseImplClob clob = new BaseImplClob( )
		{
			public long length()
			{
				return 0;
			}

			public String getSubString( long pos, int length )
			{
				return "";
			}

			public void close()
			{
				closed[ 0 ] = true;
			}
		};
		data.setClob( clob );
		// getDate on a stored clob fails, and the clob is closed as part of that failure.
		assertError( 6008, "07006", () -> data.getDate( exceptions ) );
		assertTrue( closed[ 0 ] );
		// The flag is reset so the next check sees only a new close.
		closed[ 0 ] = false;
		data.setClob( clob );
		// Even after the clob was handed out through getClob, a failing conversion still closes
		// it.
		data.getClob( null, exceptions );
		assertError( 6008, "07006", () -> data.getDate( exceptions ) );
		assertTrue( closed[ 0 ] );
		closed[ 0 ] = false;
		data.setBlob( new BaseImplBlob( )
		{
			public long length()
			{
				return 0;
			}

			public byte[] getBytes( long pos, int length )
			{
				return new byte[ 0 ];
			}

			public void close()
			{
				closed[ 0 ] = true;
			}
		} );
		// The same holds for a blob handed out before the failing getDate.
		data.getBlob( null, exceptions );
		assertError( 6008, "07006", () -> data.getDate( exceptions ) );
		assertTrue( closed[ 0 ] );
	}
}

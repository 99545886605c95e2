package macromedia.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * UtilSmallDecimal is a decimal whose unscaled value fits in a long.
 */
public class UtilSmallDecimal
{
	private long unscaledValue;
	private int scale;

	/**
	 * Constructor for UtilSmallDecimal
	 * @param unscaledValue long
	 * @param scale int
	 */
	public UtilSmallDecimal( long unscaledValue, int scale )
	{
		this.unscaledValue = unscaledValue;
		this.scale = scale;
	}

	/**
	 * The unscaled value as big-endian two's-complement bytes.
	 * @return byte[]
	 */
	public byte[] toByteArray()
	{
		return BigInteger.valueOf( unscaledValue ).toByteArray( );
	}

	/**
	 * @return int the scale
	 */
	public int getScale()
	{
		return scale;
	}

	/**
	 * @return double the value
	 */
	public double doubleValue()
	{
		return BigDecimal.valueOf( unscaledValue, scale ).doubleValue( );
	}

	/**
	 * @return long the integer part of the value, toward zero
	 */
	public long longValue()
	{
		return BigDecimal.valueOf( unscaledValue, scale ).longValue( );
	}
}

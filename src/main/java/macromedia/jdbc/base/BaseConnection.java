package macromedia.jdbc.base;

/**
 * BaseConnection is the driver connection that a caller hands to the stream and LOB getters of
 * BaseData. The base layer only passes it on, so it has no members here; callers with no
 * connection pass null.
 */
public class BaseConnection
{
}

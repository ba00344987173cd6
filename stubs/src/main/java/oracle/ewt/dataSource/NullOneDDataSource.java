/*
 * Replacement for the outside widget toolkit's NullOneDDataSource, written from its callers:
 * a one-dimensional source of empty items (a row header that shows nothing).
 */
package oracle.ewt.dataSource;

public class NullOneDDataSource implements OneDDataSource
{
    private final int m_count;

    public NullOneDDataSource(int count)
    {
        m_count = count;
    }

    public int getItemCount()
    {
        return m_count;
    }

    public Object getData(int item)
    {
        return null;
    }
}

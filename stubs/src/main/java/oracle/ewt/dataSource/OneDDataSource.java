/*
 * Replacement for the outside widget toolkit's one-dimensional data source, written from its
 * callers: the items of a table header.
 */
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    int getItemCount();

    Object getData(int item);
}

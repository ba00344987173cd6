/*
 * Replacement for the outside widget toolkit's SingleRowSelection, written from its callers:
 * at most one whole row selected at a time.
 */
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
}

/*
 * Replacement for the outside widget toolkit's HelpProvider, written from its callers:
 * shows the help topic with the given id.
 */
package oracle.ewt.help;

public interface HelpProvider
{
    void showTopic(String topicId);
}

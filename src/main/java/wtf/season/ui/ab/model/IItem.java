/*
 * An empty marker interface with no members to implement.
 */
package wtf.season.ui.ab.model;

public interface IItem {
}

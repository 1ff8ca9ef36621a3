/*
 * An Error whose message is always "orphaned thread"; it carries no other state.
 */
package wtf.season.scripts.interpreter;

public class OrphanedThread extends Error {

	public OrphanedThread() {
		super("orphaned thread");
	}
}

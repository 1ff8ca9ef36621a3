package wtf.season.scripts.interpreter.lib;

import java.io.InputStream;

/** Interface used to open files by name. */
public interface ResourceFinder {

	/** 
	 * Try to open a file, or return null if not found.
	 */
	public InputStream findResource(String filename);
	
}

package wtf.season.scripts.interpreter.lib;

import wtf.season.scripts.interpreter.LuaValue;

/** 
 * Base class for table library functions; calling one without arguments
 * reports a missing table argument.
 */
class TableLibFunction extends LibFunction {
	
	/**
	 * Only the zero-argument form is overridden; calls with arguments keep LibFunction's
	 * behaviour.
	 */
	@Override
	public LuaValue call() {
		return argerror(1, "table expected, got no value");
	}
	
}

package wtf.season.scripts.interpreter;

/**
 * Interface for looking up values in a table using the weak table conventions.
 */
interface Metatable {

	/** @return true if keys should be weak */
	public boolean useWeakKeys();

	/** @return true if values should be weak */
	public boolean useWeakValues();

	/** @return the backing map for this metatable, */
	public LuaValue toLuaValue();

	/** 
	 * Set a new element in the metatable.
	 * @param key
	 * @param value
	 */
	public LuaTable.Slot entry(LuaValue key, LuaValue value);
	
	/**
	 * Wrap a value according to the metadata and their preferences
	 * @param value
	 * @return possible weak reference, or same value if no metadata indicated a preference.
	 */
	public LuaValue wrap(LuaValue value);

	/**
	 * Reads the element at index from the given array, applying this metatable's weak-value
	 * conventions rather than a plain array access.
	 */
	public LuaValue arrayget(LuaValue[] array, int index);


}

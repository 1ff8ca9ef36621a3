package wtf.season.scripts.interpreter;

/**
 * Container for an upvalue, referring to a slot in an array of LuaValues.
 * 
 * Closing it moves the value into its own array of size 1.
 */
public final class UpValue {
	LuaValue[] array;
	int index;

	public UpValue(final LuaValue[] stack, final int index) {
		this.array = stack;
		this.index = index;
	}

	@Override
	public String toString() {
		return index + "/" + array.length + " " + this.array[this.index];
	}

	public String tojstring() {
		return this.array[this.index].tojstring();
	}

	public LuaValue getValue() {
		return this.array[this.index];
	}

	public void setValue(final LuaValue value) {
		this.array[this.index] = value;
	}

	/**
	 * Moves the value into a private one-element array so it outlives the stack slot; the old slot
	 * is cleared and index reset to 0.
	 */
	public void close() {
		final LuaValue[] old = this.array;
		this.array = new LuaValue[] { old[this.index] };
		old[this.index] = null;
		this.index = 0;
	}

}

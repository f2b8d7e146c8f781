/*
 * Merges a list field of one message into the same field of another, reading and writing the field
 * by its offset. It can also freeze the list held in a field by clearing its mutable flag, and a
 * merge copies a frozen target before appending to it.
 */
package app.core;

public final class ListFieldMerger extends FieldMerger {

	// Appends the source list to the target list, copying the target first when it is not mutable.
	@Override
	public final void mergeField(Object message, long offset, Object fromMessage) {
		ProtoList targetList = (ProtoList) BuildFlags.getObject(offset, message);
		ProtoList sourceList = (ProtoList) BuildFlags.getObject(offset, fromMessage);
		int targetSize = targetList.size();
		int sourceSize = sourceList.size();
		if (targetSize > 0 && sourceSize > 0) {
			if (!((ImmutableFlagList) targetList).isMutable) {
				targetList = targetList.withCapacity(targetSize + sourceSize);
			}
			targetList.addAll(sourceList);
		}
		// When the target was empty, the source list object itself is stored, so both messages
		// then share it; for example, sizes 0 and 3 store the source list.
		if (targetSize > 0) {
			sourceList = targetList;
		}
		BuildFlags.putObject(message, offset, sourceList);
	}

	@Override
	public final void clearFlag(long offset, Object message) {
		ImmutableFlagList list = (ImmutableFlagList) (ProtoList) BuildFlags.getObject(offset, message);
		if (list.isMutable) {
			list.isMutable = false;
		}
	}
}

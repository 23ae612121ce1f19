package com.welvitro.testing;

/**
 * Enumeration identifying <i>tap</i> gestures (1) with minimal motion, (2)
 * moving in one dominant direction, or (3) being held.
 */
enum TouchType {
	/**
	 * The gesture could not be classified.
	 */
	Unknown, 

	/**
	 * The tap gesture was started and ended with minimal motion.
	 */
	Touch, 

	/**
	 * The tap gesture contained exaggerated movement in a single direction
	 * (relative to axis alignment), suggesting that the motion was a drag
	 * instead of a click.
	 */
	Drag,

	/**
	 * The touch gesture was held with minimal motion for a longer than
	 * normal time, inviting long click behavior.
	 */
	LongTouch
}

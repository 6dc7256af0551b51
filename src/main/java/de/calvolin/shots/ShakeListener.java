package de.calvolin.shots;

// ----------------------------------------------------------------------------

/**
 * Interface for invoking method onShake() of ShakeDetectors.
 */
public interface ShakeListener {

	/**
	 * Called from ShakeDetector.onSensorChanged at most once per second.
	 */
	public void onShake();
}
// ----------------------------------------------------------------------------

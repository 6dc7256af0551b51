package de.calvolin.shots;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// ----------------------------------------------------------------------------

/**
 * ShakeDetector monitors the accelerometer sensor and calls the shake listener
 * whenever it senses the device has been 'shaken'. The listener is fired at
 * most once per second.
 */
public class ShakeDetector implements SensorEventListener {

	private ShakeListener shakeListener;
	private Context context;
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private float lastX = -1, lastY = -1, lastZ = -1;
	/**
	 * Timestamps start at 0, so the first event passes the 100 ms check with a huge diffTime and
	 * near-zero speed and only records the values.
	 */
	private long lastUpdate, lastShake, lastMotion;
	private int shakeCount = 0;

	/**
	 * Registers at once and throws UnsupportedOperationException when there is no sensor service.
	 */
	public ShakeDetector(Context context) {
		this.context = context;
		register();
	}

	public void register() {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		} else {
			throw new UnsupportedOperationException("Sensors not supported");
		}
		// Enable this sensor with the listener
		boolean supported = sensorManager
				.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		if (!supported) {
			// A failed registration is ignored.
		}
	}

	/**
	 * Allows detection of shake.
	 * 
	 * @param listener
	 *            The shake listener to be fired on sensor event.
	 */
	public void setShakeListener(ShakeListener listener) {
		this.shakeListener = listener;
	}

	/**
	 * Clears sensorManager so a repeated call does nothing; register() fetches it again.
	 */
	public void unregister() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
			sensorManager = null;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Nothing to do here.
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long curTime = System.currentTimeMillis();
			// More than 500 ms since the last fast reading restarts the count, so three fast
			// readings must come close together.
			if (curTime - lastMotion > 500) {
				shakeCount = 0;
			}
			// Only check every 100 ms.
			if ((curTime - lastUpdate) > (1000 / 10)) {
				long diffTime = (curTime - lastUpdate);
				// Change of the summed axes per ms, times 10000. For example, a change of 5 over
				// 100 ms gives 500, which is above 350.
				float speed = Math
						.abs(event.values[0] + event.values[1] + event.values[2] - lastX - lastY
								- lastZ)
						/ diffTime * 10000;
				if (speed > 350) {
					// Three fast readings trigger a shake, at most once per second. Inside that
					// second the count keeps rising, so the first fast reading after it fires at
					// once.
					if (++shakeCount >= 3) {
						if (curTime - lastShake > 1000) {
							lastShake = curTime;
							shakeCount = 0;
							// Without a listener, shakes are still counted and rate-limited.
							if (shakeListener != null) {
								shakeListener.onShake();
							}
						}
					}
					lastMotion = curTime;
				}
				lastUpdate = curTime;
				lastX = event.values[0];
				lastY = event.values[1];
				lastZ = event.values[2];
			}
		}
	}

}
// ----------------------------------------------------------------------------

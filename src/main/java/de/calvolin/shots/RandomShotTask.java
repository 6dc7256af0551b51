package de.calvolin.shots;

import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.Button;

import de.calvolin.R;
import de.calvolin.fragment.RandomShotFragment;

import java.util.Random;

// ----------------------------------------------------------------------------

/**
 * Shuffles through all the shots with a cursor and finally stops at one with a
 * static index.
 */
public class RandomShotTask extends AsyncTask<Void, Void, Void> {
	
	private RandomShotFragment fragment;
	
	private Cursor cursor;
	
	private Button randomButton;
	
	private final Random random = new Random();

	/**
	 * This works with the UI thread.
	 * 
	 * @param result
	 */
	protected void handleResult(Void result) {
		// Runs on the UI thread after shuffling and re-enables the button that onPreExecute
		// disabled.
		super.onPostExecute(result);
		randomButton.setEnabled(true);
	}
	
	/**
	 * This works in the UI thread. Called by publishProgress.
	 * 
	 * @param values
	 */
	protected void showNextShot(Void... values) {
		super.onProgressUpdate(values);
		// The task may be cancelled or the cursor closed while updates are still queued. After
		// binding, the cursor advances and wraps to the first row after the last.
		if (!this.isCancelled() && !cursor.isClosed()) {
			fragment.bindShot(cursor);
			// Move cursor to next shot or to beginning if last shot is reached.
			if (!cursor.moveToNext())
				cursor.moveToFirst();
		}
	}
	
	/**
	 * This works in a background thread.
	 * 
	 * @param params
	 * @return Nothing.
	 */
	protected Void shuffle(Void... params) {
		// 25 updates 20 ms apart take roughly half a second. The last shot bound is 24 rows past
		// the random start, wrapping around.
		for (int i = 0; i < 25; i++) {
			publishProgress();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            	// An interrupt after cancellation is expected and is not logged.
            	if (!this.isCancelled()) {
            		e.printStackTrace();
            	}
            }
		}
		return null;
	}
	
	// UI functions are in main thread.

	@Override
	protected Void doInBackground(Void... params) {
		return this.shuffle(params);
	}
	@Override
	protected void onPostExecute(Void result) {
		this.handleResult(result);
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		randomButton.setEnabled(false);	
		// Get random row and move cursor to its position.
		int count = cursor.getCount();
		// nextInt(0) throws IllegalArgumentException, so the cursor must hold at least one row.
		int row = random.nextInt(count);
		cursor.moveToPosition(row);
	}
	@Override
	protected void onProgressUpdate(Void... values) {
		this.showNextShot(values);
	}
	
	public RandomShotTask(RandomShotFragment fragment, Cursor cursor) {
		this.fragment = fragment;
		this.cursor = cursor;
		// The fragment's view must already exist when the task is created.
		this.randomButton = (Button) fragment.getView().findViewById(R.id.randomShotButton);
	}

}
// ----------------------------------------------------------------------------

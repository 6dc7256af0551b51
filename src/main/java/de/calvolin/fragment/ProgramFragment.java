/*
 * Shows the schedule for one program day: onCreateView inflates the layout and onActivityCreated
 * fills the title and body from string resources chosen by the "PROGRAM_ID" argument.
 */
package de.calvolin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.calvolin.R;

public class ProgramFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TextView programTitle = (TextView) getView().findViewById(R.id.programTitle);
		TextView program = (TextView) getView().findViewById(R.id.program);

		// Without any arguments the Monday program is shown.
		String programId = "PROGRAM_MONDAY";
		if (getArguments() != null) {
			programId = getArguments().getString("PROGRAM_ID");
		}

		// Each known id selects a matching title and body pair, and the body string is parsed as
		// HTML so its markup renders as formatted text. An unrecognized id leaves both views as
		// they were inflated.
		if (programId.equals("PROGRAM_MONDAY")) {
			programTitle.setText(getString(R.string.program_monday_title));
			program.setText(Html.fromHtml(getString(R.string.program_monday)));
		} else if (programId.equals("PROGRAM_TUESDAY")) {
			programTitle.setText(getString(R.string.program_tuesday_title));
			program.setText(Html.fromHtml(getString(R.string.program_tuesday)));
		} else if (programId.equals("PROGRAM_WEDNESDAY")) {
			programTitle.setText(getString(R.string.program_wednesday_title));
			program.setText(Html.fromHtml(getString(R.string.program_wednesday)));
		} else if (programId.equals("PROGRAM_THURSDAY")) {
			programTitle.setText(getString(R.string.program_thursday_title));
			program.setText(Html.fromHtml(getString(R.string.program_thursday)));
		} else if (programId.equals("PROGRAM_FRIDAY_SATURDAY")) {
			programTitle.setText(getString(R.string.program_friday_saturday_title));
			program.setText(Html.fromHtml(getString(R.string.program_friday_saturday)));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// False leaves attaching the view to the fragment manager.
		return inflater.inflate(R.layout.program, container, false);
	}
}

/*
 * A dialog fragment listing three help topics. Tapping one opens the matching explanatory dialog
 * for quality, Wi-Fi or widget through the activity's support fragment manager.
 */
package es.eldafen.radioEsp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.eldafen.radioEsp.R;

public class HelpDialog extends DialogFragment {
	
	
    /**
     * Crea una nueva instancia del Dialog de ayuda
     */
    public static HelpDialog newInstance() {
    	HelpDialog frag = new HelpDialog();
        return frag;
    }
    
    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        // Indices 0, 1 and 2 of this array map to the quality, Wi-Fi and widget cases below, so
        // both orders must stay in step.
        final CharSequence[] items =  { (CharSequence)getText(R.string.help_quality), (CharSequence)getText(R.string.help_wifi), (CharSequence)getText(R.string.help_widget) };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.help);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				
				switch(item) {
					case 0: QualityDialog qf = QualityDialog.newInstance();
							// Each topic dialog is shown from the hosting activity's fragment
							// manager, not as a child of this list dialog, which closes after the
							// tap.
							qf.show(getActivity().getSupportFragmentManager(), "quality");
					break;
					case 1: WifiDialog wf = WifiDialog.newInstance();
							wf.show(getActivity().getSupportFragmentManager(), "wifi");
					break;
					case 2: WidgetDialog wd = WidgetDialog.newInstance();
							wd.show(getActivity().getSupportFragmentManager(), "widget");
			    	break;
				}

			}
		});

		return builder.create();
	}
}

/*
 * The top-level "more" menu, built as a dialog fragment. Its three entries start
 * PreferencesActivity or show HelpDialog or ContactDialog. Those two dialogs are shown through the
 * activity's support fragment manager under the tags "help" and "contact". HelpDialog in turn
 * opens the per-topic dialogs, so this menu is the entry point to that chain.
 */
package es.eldafen.radioEsp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.eldafen.radioEsp.PreferencesActivity;
import es.eldafen.radioEsp.R;

public class MenuDialog extends DialogFragment {

    /**
     * Crea una nueva instancia del Dialog de Menú
     */
    public static MenuDialog newInstance() {
    	MenuDialog frag = new MenuDialog();
        return frag;
    }
    
    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        // Positions 0, 1 and 2 correspond to settings, help and contact in the switch below.
        final CharSequence[] items =  { (CharSequence)getText(R.string.settings), (CharSequence)getText(R.string.help), (CharSequence)getText(R.string.contact) };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.menu_more);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				
				switch(item) {
					case 0: showSettings();
					break;
					case 1: showHelp();
					break;
					case 2: showContact();
			    	break;
				}

			}
		});

		return builder.create();
	}
    
    /**
	 * Muestra el diálogo de ayuda
	 */
	private void showHelp() {
		HelpDialog newFragment = HelpDialog.newInstance();
		newFragment.show(getActivity().getSupportFragmentManager(), "help");
	}
    
    /**
     * Abre la pantalla de ajustes
     */
	private void showSettings() {
		// Settings is a full activity rather than a dialog, launched from this fragment.
		Intent i = new Intent(getActivity(), PreferencesActivity.class);
		startActivity(i);
	}
    
    /**
     * Muestra el diálogo de contacto
     */
	private void showContact() {
		// A fresh fragment is created on each tap, and the "contact" tag names it in the fragment
		// manager.
		ContactDialog newFragment = ContactDialog.newInstance();
        newFragment.show(getActivity().getSupportFragmentManager(), "contact");
	}
}

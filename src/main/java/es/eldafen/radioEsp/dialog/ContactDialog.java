/*
 * A dialog fragment that lists three contact options built from string resources. Picking one
 * fires an Intent, either an e-mail chooser or a view of one of two fixed web addresses.
 * newInstance takes no arguments, so nothing is stored in the fragment's arguments.
 */
package es.eldafen.radioEsp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.eldafen.radioEsp.R;

public class ContactDialog extends DialogFragment {
	
	
    /**
     * Crea una nueva instancia del Dialog de contacto
     */
    public static ContactDialog newInstance() {
    	ContactDialog frag = new ContactDialog();
        return frag;
    }
    
    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        // This order sets the indices the click handler switches on: 0 for mail, 1 for the web
        // page and 2 for the profile page. Reordering one without the other mismatches the
        // actions.
        final CharSequence[] items =  { (CharSequence)getText(R.string.contact_email), (CharSequence)getText(R.string.contact_web), (CharSequence)getText(R.string.contact_twitter) };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.contact);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				
				switch(item) {
					// An ACTION_SEND intent is wrapped in a chooser, with the recipient and the
					// app name as subject already filled in.
					case 0: Intent i = new Intent(android.content.Intent.ACTION_SEND);
							i.setType("plain/text");
							i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "contact@developer.example" });                  
							i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));                                                                    
							startActivity(Intent.createChooser(i, getResources().getString(R.string.contact_chooser_title)));
					break;
					// Cases 1 and 2 both hand a fixed URI to ACTION_VIEW, so whatever app handles
					// that link opens it.
					case 1: Uri uri = Uri.parse("http://developer.example/");
  							startActivity(new Intent(Intent.ACTION_VIEW, uri));
					break;
					case 2: Uri u = Uri.parse("http://twitter.com/examplestation");
		  			startActivity(new Intent(Intent.ACTION_VIEW, u));
			    	break;
				}
			}
		});

		return builder.create();
	}
}

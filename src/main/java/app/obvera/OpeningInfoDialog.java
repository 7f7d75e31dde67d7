/*
 * Builds the dialog shown before listening starts from the dialog_acilis_bilgi layout. It appends
 * the saved phone number to the number text and swaps in other strings for the reject-calls and
 * speaker lines when those settings are 1. All values come from ZaldaraSettingsFragment's static
 * fields, so they must be set before C0 runs. One button's handler starts ZaldaraDinle with the
 * same three values as extras; the other button's handler is empty.
 */
package app.obvera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import c.l.b.l;

import com.berksersoft.bebektelsiz_tr.R;
import com.berksersoft.bebektelsiz_tr.ZaldaraDinle;

public class OpeningInfoDialog extends l
{

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog C0(Bundle savedInstanceState)
    {
        c.b.c.f_2.a alertBuilder = new c.b.c.f_2.a(g());

        LayoutInflater inflater = g().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_acilis_bilgi,null);


        TextView textNumber = dialogView.findViewById(R.id.txtAcilisBilgiNumara);
        TextView textSpeaker = dialogView.findViewById(R.id.txtAcilisHoparlorDurum);
        TextView textRejectCalls = dialogView.findViewById(R.id.txtAcilisAramaReddetme);

        // The layout's own text serves as a label, so the result is that label, a space, then the
        // number; a null number is appended as the text "null".
        textNumber.setText(textNumber.getText().toString() + " " + ZaldaraSettingsFragment.phoneNumber);
        // Only the value 1 switches a line to the other string; any other value leaves the
        // layout's default text.
        if(ZaldaraSettingsFragment.rejectCalls == 1) textRejectCalls.setText(R.string.dlgAcilisBilgileriAramaReddetme);
        if(ZaldaraSettingsFragment.speakerEnabled == 1) textSpeaker.setText(R.string.dlgAcilisBilgileriHoplarlorDurum);


        AlertController.b_2 alertParams = alertBuilder.a;
        alertParams.n = dialogView;
        alertParams.f = alertParams.a.getText(R.string.dlgAcilisbilgileriPsBtn);
        alertParams.g = new DialogInterface.OnClickListener()
        {
            @Override public void onClick(DialogInterface dialog, int id)
                {
                    Intent listen = new Intent(g(),ZaldaraDinle.class);
                    // The extras use the keys numara, hoparlor and aramareddet; ZaldaraDinle must
                    // read back exactly these keys.
                    listen.putExtra("numara",ZaldaraSettingsFragment.phoneNumber);
                    listen.putExtra("hoparlor", ZaldaraSettingsFragment.speakerEnabled);
                    listen.putExtra("aramareddet", ZaldaraSettingsFragment.rejectCalls);
                    z0(listen);
                }
            };
        alertParams.h = alertParams.a.getText(R.string.dlgAcilisbilgileriNgBtn);
        alertParams.i = new DialogInterface.OnClickListener()
            {
                @Override public void onClick(DialogInterface dialog, int id)
                {
                }
            };
        return alertBuilder.a();
    }
}

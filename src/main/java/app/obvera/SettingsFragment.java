/*
 * Edits and saves three values in private preferences: a phone number under prefNumara and two
 * flags under prefHoparlorDurum and prefAramaReddetme, each flag stored as 0 or 1. P loads the
 * saved values into a text field and two switches. The button's handler reads them back and writes
 * all three with apply. The handler writes only to the preferences and to this object's speakerOn
 * and rejectCalls; the ZaldaraSettingsFragment statics that the other classes read are not touched
 * here. A banner ad request is also built in P.
 */
package app.obvera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import c.l.b.m;

import com.berksersoft.bebektelsiz_tr.R;
import com.google.android.gms.ads.AdView;

public class SettingsFragment extends m
{

    public int speakerOn;
    public int rejectCalls;
    public AdView bannerAd;


    @Override
    public View P(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.frag_settings , container,false);

        SharedPreferences settings = n0().getPreferences(Context.MODE_PRIVATE);

        // Missing keys default to an empty number and 0 for both flags, so a first launch shows an
        // empty field with both switches off.
        String phoneNo = settings.getString("prefNumara","");
        speakerOn = settings.getInt("prefHoparlorDurum",0);
        rejectCalls = settings.getInt("prefAramaReddetme",0);


        EditText edtPhoneNo = view.findViewById(R.id.edtUygulamaAyarlarıTelefonNo);
        Switch swRejectCall = view.findViewById(R.id.swUygulamaAyarlariAramaReddet);
        Switch swSpeaker =  view.findViewById(R.id.swUygulamaAyarlariHoparlorDurum);

        Button btnSetSettings = view.findViewById(R.id.btnUygulamaAyarlariKaydet);

        edtPhoneNo.setText(phoneNo);
        // Any stored value other than 0 turns the switch on.
        if(speakerOn == 0) swSpeaker.setChecked(false); else swSpeaker.setChecked(true);
        if(rejectCalls == 0) swRejectCall.setChecked(false); else swRejectCall.setChecked(true);




        btnSetSettings.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Switches map to 1 for on and 0 for off, which matches the == 1 tests made on
                // these settings elsewhere.
                if(swRejectCall.isChecked()) rejectCalls = 1;
                    else
                    rejectCalls = 0;

                if(swSpeaker.isChecked()) speakerOn = 1;
                else speakerOn = 0;

                SharedPreferences settings = g().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("prefHoparlorDurum",speakerOn);
                editor.putInt("prefAramaReddetme",rejectCalls);
                // The number is stored exactly as typed, with no trimming or checks; an empty
                // field stores an empty string.
                editor.putString("prefNumara",edtPhoneNo.getText().toString());
                // apply writes in the background, so the toast below appears without waiting for
                // the write to finish.
                editor.apply();

                Toast.makeText(g(),"Ayarlar Kaydedildi ...",Toast.LENGTH_LONG).show();
            }
        });

        bannerAd = view.findViewById(R.id.reklamGenelAyarlarBanner);
        // Same three request strings as in PrivacyFragment, plus a fourth.
        d.d.b.b.a.d_2.a builder = new d.d.b.b.a.d_2.a();
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("AFD9F4D546337A0964137D414209EFAB");
        builder.a.d.add("D8399A27A2C57D3663B64EFAAB3B46B0");
        builder.a.d.add("ACD2481E1F7265E70B61F20A58ABEEFB");
        d.d.b.b.a.d_2 adRequest = builder.b();
        bannerAd.a(adRequest);

        return view;
    }


    @Override
    public void g0(View view, Bundle savedInstanceState)
    {
        n0().setTitle("Uygulama Ayarları");
    }
}

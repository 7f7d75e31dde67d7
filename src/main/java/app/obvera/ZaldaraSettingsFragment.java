package app.obvera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import c.l.b.m;
import c.l.b.z;

import com.berksersoft.bebektelsiz_tr.R;
import com.berksersoft.bebektelsiz_tr.ZaldaraDinle;
import com.google.android.gms.ads.AdView;

import d.d.b.b.f.a.hw1;
import d.d.b.b.f.a.tx1;

import java.util.Objects;

//Zaldara Ayarları Ekranı Menü
public class ZaldaraSettingsFragment extends m {
    public AdView adBanner;
    public EditText phoneNumberInput;
    public Button startButton;
    public Switch speakerSwitch;
    public Switch rejectSwitch;

    public static String phoneNumber;
    /**
     * 0 means off and any other value means on. These statics are reset from preferences each time
     * the view is built.
     */
    public static int speakerEnabled = 0;
    public static int rejectCalls = 0;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zaldara_ayarlari, container, false);
        // Pan mode shifts the window when the keyboard opens instead of resizing it, so the number
        // field stays in view.
        n0().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        phoneNumberInput = view.findViewById(R.id.edtTelefonNumara);
        speakerSwitch = view.findViewById(R.id.swchHoparlor);
        rejectSwitch = view.findViewById(R.id.swcReddet);
        startButton = view.findViewById(R.id.btnZaldaraBaslat);
        adBanner = view.findViewById(R.id.reklamBannerAnaSayfa);

        d.d.b.b.a.d_2.a adbannerRequestBuilder = new d.d.b.b.a.d_2.a();
        adbannerRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adbannerRequestBuilder.a.d.add("AFD9F4D546337A0964137D414209EFAB");
        adbannerRequestBuilder.a.d.add("D8399A27A2C57D3663B64EFAAB3B46B0");
        adbannerRequestBuilder.a.d.add("ACD2481E1F7265E70B61F20A58ABEEFB");
        d.d.b.b.a.d_2 adbannerRequest = adbannerRequestBuilder.b();
        adBanner.a(adbannerRequest);

        //Eski verileri hatırlaması için gerekli kodlar.
        SharedPreferences sharedPreference = g().getPreferences(Context.MODE_PRIVATE);
        phoneNumber = sharedPreference.getString("prefNumara", "");
        speakerEnabled = sharedPreference.getInt("prefHoparlorDurum", 0);
        rejectCalls = sharedPreference.getInt("prefAramaReddetme",0);

        phoneNumberInput.setText(phoneNumber);
        if (speakerEnabled == 0){speakerSwitch.setChecked(false);} else{speakerSwitch.setChecked(true);}
        if (rejectCalls == 0){rejectSwitch.setChecked(false);} else{rejectSwitch.setChecked(true);}

        startButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                phoneNumber = phoneNumberInput.getText().toString();
                // Empty input only shows a toast. No permission check runs and nothing starts.
                if(phoneNumber.isEmpty() || phoneNumber.length() == 0 || phoneNumber.equals("") || phoneNumber == null){
                    Toast.makeText(g(), C(R.string.zaldara_ayarlari_telefonno_bos_olamaz), Toast.LENGTH_SHORT).show();
                }
                else {
                int permissionCheck = 0;
                int SDK_INT = Build.VERSION.SDK_INT;

                // All four permissions must already be granted to move on right away. Otherwise
                // they are requested, and the flow continues in b0 under request code 1.
                if (!(c.h.c.a.a(g(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && c.h.c.a.a(g(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && c.h.c.a.a(g(), Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED && c.h.c.a.a(g(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)){
                    // Above 23, ANSWER_PHONE_CALLS is also requested. It is last in the array,
                    // which b0 relies on. Below 23, missing permissions lead to no request and no
                    // start.
                    if(SDK_INT > Build.VERSION_CODES.M){
                        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS};
                        m0(perms, 1);
                    }
                    else if (SDK_INT == Build.VERSION_CODES.M){ //SDK 23 Üzerinde Marshmallow Kontrolü
                        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE};
                        m0(perms, 1);
                    }
                }else permissionCheck = 1;
                // Only the already-granted path reaches this block. Here the info dialog is shown,
                // while the b0 path starts ZaldaraDinle directly.
                if (permissionCheck == 1) {
                    if(speakerSwitch.isChecked()){
                        speakerEnabled = 1;
                    }
                    else{
                        speakerEnabled = 0;
                    }

                    if(rejectSwitch.isChecked()){
                        rejectCalls = 1;
                    }
                    else{
                        rejectCalls = 0;
                    }

                    OpeningInfoDialog openingInfoDialog = new OpeningInfoDialog();
                    openingInfoDialog.E0(t(), "FM");
                    }

                }
            }
        });

        rejectSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warning appears only when switching on. Switching off shows nothing, and the
                // switch keeps its new state either way.
                if(rejectSwitch.isChecked()){
                    new AlertDialog.Builder(g())
                            .setTitle(C(R.string.genel_uyari))
                            .setMessage(C(R.string.zaldara_ayarlari_reddetme_uyarisi))
                            .setPositiveButton(C(R.string.genel_tamam), new DialogInterface.OnClickListener() {
                                // The empty listener still lets the button dismiss the dialog.
                                public void onClick(DialogInterface dialog, int which) { }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        });

        return view;
    }

    @Override
    public void Q() {
        D = true;
        tx1 adManager = adBanner.b;
        // Throws NullPointerException when adBanner.b is null, before any remote call.
        Objects.requireNonNull(adManager);
        try {
            hw1 adService = adManager.h;
            // A null service is skipped without error.
            if (adService != null) {
                adService.destroy();
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, so the method still completes.
            d.d.b.b.b.a.G2("#007 Could not call remote method.", e);
        }

        // This only hints that collection should run. Nothing waits on it.
        System.gc();
    }

    @Override
    public void Y() {
        D = true;
        adBanner.b();
    }

    @Override
    public void c0(){
        D = true;
        tx1 adManager = adBanner.b;
        Objects.requireNonNull(adManager);
        try {
            hw1 adService = adManager.h;
            if (adService != null) {
                adService.x();
            }
        } catch (RemoteException e) {
            d.d.b.b.b.a.G2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void f0(){
        D = true;
        adBanner.b();
    }

    //İzin istendiği zaman uygulamanın çalışması
    @Override
    public void b0(int requestCode, String[] permissions, int[] grantResults) {
        switch(requestCode){
            case 1: {
                //Eğer izinlere izin verilmediyse hata döner.
                boolean yetersizIzin = false;
                // 0 means no partial denial, 1 the microphone, 2 the phone. The last match in the
                // loop wins.
                int izinNo = 0;

                //Manifestteki izinler bir döngü ile kontrol edilir.
                for (int i = 0; i< permissions.length; i++){
                    String perm = permissions[i];
                    // The loop stops at ANSWER_PHONE_CALLS, so its result and any entries after it
                    // never block the start.
                    if(perm.contains("android.permission.ANSWER_PHONE_CALLS")){
                    break;
                    }
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED){
                        z host = this.t_2;
                        // With no host, or when host.l(perm) returns false, the denial is treated
                        // as blocking. A dialog then offers the app's settings page.
                        if(host != null ? !host.l(perm) : true) {
                            yetersizIzin = true;
                            AlertDialog alertDialog = new AlertDialog.Builder(k())
                                    .setTitle(C(R.string.izin_gerekli_izinler_mevcut_degil))
                                    .setMessage(C(R.string.izin_programin_calisabilmesi))
                                    .setPositiveButton(C(R.string.genel_evet), new DialogInterface.OnClickListener() {
                                       @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // The package URI opens this app's own details page in
                                            // system settings.
                                            Uri uri = Uri.fromParts("package", o0().getPackageName(), null);
                                            intent.setData(uri);
                                            k().startActivity(intent);
                                    }
                                       }).setNegativeButton(C(R.string.genel_hayir), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(k(),C(R.string.izin_program_calisamaz), Toast.LENGTH_LONG).show();
                        }
                    }).setIcon(R.mipmap.ic_dikkat).show();
                        }
                            else if (Manifest.permission.RECORD_AUDIO.equals(perm)) {
                                Toast.makeText(k(),C(R.string.izin_mikrofon_olmadan), Toast.LENGTH_LONG).show();
                                izinNo = 1;
                            }
                            else if (Manifest.permission.CALL_PHONE.equals(perm)) {
                                Toast.makeText(k(),C(R.string.izin_telefon_olmadan), Toast.LENGTH_LONG).show();
                                izinNo = 2;
                            }
                    }
                }

                // The start runs only when no denial was flagged. The statics are refreshed from
                // the switches first.
                if (izinNo == 0 && yetersizIzin == false){ //izinlerde sıkıntı yok, program başlasın
                    if(speakerSwitch.isChecked()){
                        speakerEnabled = 1;
                    }
                    else{
                        speakerEnabled = 0;
                    }

                    if(rejectSwitch.isChecked()){
                        rejectCalls = 1;
                    }
                    else{
                        rejectCalls = 0;
                    }

                    Intent intentZaldaraDinle = new Intent(g(), ZaldaraDinle.class);
                    z0 (intentZaldaraDinle);
                }
            }
            break;
        }
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        n0().setTitle(C(R.string.title_zaldara_ayarlari));
    }
}

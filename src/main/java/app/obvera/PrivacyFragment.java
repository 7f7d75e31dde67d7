/*
 * Shows a fixed privacy notice with a banner ad beneath it. P inflates frag_gizlilik, finds the
 * WebView and the AdView in it, and hands the AdView a request built from three fixed strings. It
 * then loads an HTML document written inline into the WebView. The notice text is not fetched from
 * anywhere; it exists only in the Java string literal, so changing the notice means editing that
 * literal and nothing else. g0 receives the created view and sets a title through g(), using the
 * same title string as SettingsFragment.
 */
package app.obvera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import c.l.b.m;

import com.berksersoft.bebektelsiz_tr.R;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

public class PrivacyFragment extends m
{

    /**
     * The layout is inflated with attachToRoot false, so the view is returned to the caller rather
     * than added to container here.
     */
    @Override
    public View P(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.frag_gizlilik , container,false);
        // Both ids must exist in frag_gizlilik, because the WebView and the AdView are used
        // straight away with no null check.
        WebView webview = view.findViewById(R.id.webview1);
        AdView adViewBottom = view.findViewById(R.id.reklamBannerGizlilik);

        // Each string added to builder.a.d becomes part of the request that builder.b() builds.
        // The same three strings appear in SettingsFragment, which adds a fourth, so a change to
        // one list is not carried over to the other.
        d.d.b.b.a.d_2.a builder = new d.d.b.b.a.d_2.a();
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("AFD9F4D546337A0964137D414209EFAB");
        builder.a.d.add("D8399A27A2C57D3663B64EFAAB3B46B0");
        d.d.b.b.a.d_2 adRequest = builder.b();
        // adViewBottom.a receives the request before the HTML is loaded; the ad call does not
        // depend on the page.
        adViewBottom.a(adRequest);

        // The document is built by concatenating literals. The \n pieces only format the HTML
        // source; HTML collapses that whitespace, so the visible line breaks come from the br
        // tags. The head declares UTF-8 and a device-width viewport so the page fits the WebView's
        // width on a phone. The body holds a centred title, an update line, an introduction, a
        // bulleted list of four topics, four numbered h3 sections that match those topics, a
        // contact line and a closing heading in red. The long run of trailing newlines adds
        // nothing to the rendered page.
        String htmlString= "" +
                "\n"+
                "\n"+
                "<html>"+
                "\n\n"+
                "\t<head>"+
                "\n"+
                "\t\t<meta charset=\"utf-8\">"+
                "\n"+
                "\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">"+
                "\n"+
                "\t\t<title>Demoapps Gizlilik Bildirimi</title>"+
                "\n"+
                "\t</head>"+
                "\n"+
                "<body>"+
                "\n"+
                "<div style=\"text-align: center;\"><h1>Demoapps Gizlilik Bildirimi</h1></div>"+
                "\n"+
                "\n"+
                "Güncelleme : 10 Aralık 2018"+
                "\n"+
                "<br>"+
                "\n"+
                "<br>"+
                "\n"+
                "<br>"+
                "\n"+
                "\n"+
                "Tüm Kullanıcılarımızın gizliliği bizim için çok önemlidir. Bir Uygulama Kullanıcısı olarak Hizmetimizi kullandığınızda, (Uygulama Yayıncısı olarak) Kişisel Verilerinizi işleriz. Bu Gizlilik Bildirimi, Kişisel Verilerinizi nasıl koruduğumuzu ve işleme koyduğumuzu açıklar. Dikkatlice okumanızı öneririz."+
                "\n"+
                "\n"+
                "\n"+
                "<h3> Bu Gizlilik Bildiriminde ne belirtilmiştir?</h3>"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "Bu Gizlilik Bildirimindeki bölümler size aşağıdakiler hakkında bilgi verir:"+
                "\n"+
                "\n"+
                "\n"+
                "<ul>"+
                "\n"+
                "   <li> İşlenen Kişisel Verilerin türleri,</li>"+
                "\n"+
                "\n"+
                "\n"+
                "   <li> Kişisel Verileri korumak için uygulanan güvenlik önlemleri,</li>"+
                "\n"+
                "   <li>Uygulama izinleri niçin gerekli?</li>"+
                "\n"+
                "\n"+
                "    <li>Sorunuz veya açıklamalarınız varsa ne yapacaksınız?</li>"+
                "\n"+
                "\n"+
                "</ul>"+
                "\n"+
                "\n"+
                "<h3>1.İşlenen Kişisel Verilerin Türleri </h3>"+
                "\n"+
                "\n"+
                "<ul>"+
                "\n"+
                "<li>Demoapps'a ait hiçbir uygulama siz istemediğiniz sürece kişisel verilerinizi depolamaz.Herhangi bir sunucuya vs. göndermez.</li><br><br>"+
                "\n"+
                "<li>\"Biss | Türkçe Amigurumi\" uygulaması sadece satın alma işlemlerinde Anroid ID bilgisini kullanır. Bu bilgi sunucularımızda şifreli olarak depolanır."+
                "\n"+
                "<br>"+
                "\n"+
                "Bu bilginin depolanma sebebi satın aldığınız ürüne her zaman erişebilmenizi sağlamaktır. Bu bilgi özel bir veri değildir sadece rakamlardan oluşur."+
                "\n"+
                "\n"+
                "</li><br><br>"+
                "\n"+
                "\n"+
                "<li>\"Biss | Türkçe Amigurumi\" uygulamamızdan iletişim bölümünü kullanırsanız kutucuklara yazdığınız isim ve e-posta size hitap edebilmek ve geri dönüş yapabilmek için bize iletilir.<br>Bu bilgiler saklanmaz"+
                "\n"+
                "depolanmaz.</li><br><br>"+
                "\n"+
                "\n"+
                "<li>Bebek telsizi uygulamamız  Telefon ve Mikrofon erişim izni ister. Bu izinleri isteme sebebi ortamdaki ses seviyesini ölçmek ve gerektiğinde sizi arayarak çocuğunuzun uyandığınından haberdar etmektir."+
                "\n"+
                "Uygulama kesinlikle sesinizi kaydetmez, depolamaz, cihazınızdan dışarı bir yere göndermez. Sadece anlık olarak ses seviyesini dinler. Mikrofondan aldığı ses verisini"+
                "\n"+
                "\"<a href=\"https://www.google.com/search?ei=4cQOXOTZKcSWsAH244HQDw&q=what+is+the+%2Fdev%2Fnull&oq=what+is+the+dev%2Fnull&gs_l=psy-ab.3.0.0i22i30l4j0i22i10i30j0i22i30l5.4215.9876..11414...0.0..0.438.3700.0j16j3j0j1......0....1..gws-wiz.......0j0i71j35i39j0i131j0i67j0i203.KonGgkS3CGk\">/dev/null</a>\" aygıtına yönlendirir.  Telefona erişim iznini sadece sizin belirlediğiniz numarayı aramak için kullanır. Bebek telsizi hiç bir özel bilgiyi depolamaz, telefondan dışarı göndermez."+
                "\n"+
                "</li>"+
                "\n"+
                "</ul>"+
                "\n"+
                "<h3>2. Kişisel Verileri korumak için uygulanan güvenlik önlemleri</h3>"+
                "\n"+
                "\n"+
                "<ul>"+
                "\n"+
                "<li>Demoapps kendine ait uygulmalar sebebiyle hiçbir kişisel verinizin riske atılmadığını ve hiçbir verinizin tehlikede olmadığını,doğrudan ve dolaylı olarak bizim yazılımlarımız üzeriden herhangi bir verinizin sızmayacağını <b>TAAHHÜT EDER.</b>"+
                "\n"+
                "</li><br><br>"+
                "\n"+
                "<li>Demoapps'a ait hiçbir uygulama kişisel<i>(eposta,telefon numarası, şifreler,dosyalar, fotoğraflar vb..)</i> verileri kaydetmez, depolamaz, başka bir yere göndermez bu sebeple güvenlik en üst düzeydedir.</li>"+
                "\n"+
                "\n"+
                "</ul>"+
                "\n"+
                "<h3>3. Uygulama izinleri niçin gerekli?</h3>"+
                "\n"+
                "\n"+
                "<ul>"+
                "\n"+
                "<li>Uygulama izinleri uygulamaların doğru olarak çalışabilmesi için gereklidir. Google Play Store'de bulunan bütün uygulamalar kendilerine gerekli olan izinleri kullanmak zorundadır.</li>"+
                "\n"+
                "<li>Hiçbir Demoapps uygulaması gereksiz izin talebinde bulunmaz, sadece gerekli izinleri talep eder ve çalışma amacı dışında kullanmaz.</li>"+
                "\n"+
                "<li>Uygulamaların tek geliri reklam olması ve reklamların görüntülenebilmesi için internete erişim ihtiyacı olması nedeniyle tüm uygulamalarımız internete erişim izni talep eder.<br>"+
                "\n"+
                "İnteret erişim izni reklam ve uygulamanın çalışma maksadı dışında kullanılmaz."+
                "\n"+
                "</li>"+
                "\n"+
                "\n"+
                "</ul>"+
                "\n"+
                "<h3>4. Sorunuz veya açıklamalarınız varsa ne yapacaksınız?</h3>"+
                "\n"+
                "\n"+
                "<ul>Tüm soru istek ve önerileriniz için bize iletisim@demoapps.example adresinden ulaşabilirsiniz.</ul>"+
                "\n"+
                "\n"+
                "\n"+
                "<h1><font color=\"red\">DEMOAPPS HİÇBİR UYGULAMA VERİSİNİ HİÇBİR KİŞİ, KURUM, ŞİRKET VS.. TARAFLA KESİNLİKLE PAYLAŞMAZ</font></h1>"+
                "\n"+
                "</ul>"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "\n"+
                "</ul>"+
                "\n"+
                "\n"+
                "</body>"+
                "\n"+
                "</html>"+
                "";
        // The MIME type carries charset=utf-8 and the encoding argument is UTF-8, so the page
        // declares the same encoding as its head meta tag and Turkish letters such as ü, ş and ı
        // render intact.
        webview.loadData(htmlString, "text/html; charset=utf-8", "UTF-8");

        // The same view is returned, with the ad request already sent and the WebView already
        // loading.
        return view;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState)
    {
        // requireNonNull makes a null from g() throw here at once instead of at setTitle; the
        // title text is the same string SettingsFragment sets.
        Objects.requireNonNull(g()).setTitle("Uygulama Ayarları");
    }
}

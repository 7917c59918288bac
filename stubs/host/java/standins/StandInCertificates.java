package standins;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * A stand-in certificate authority of this machine, for the stand-ins of the sign-in server and the
 * portal: it issues their certificates for "localhost", and whoever plays the phone trusts it the way
 * a phone trusts its CAs, as the JVM's default ({@link #trustAsJvmDefault()}). The CA is made once
 * per JVM, in memory.
 */
public final class StandInCertificates {
    private static final Map<String, String> SHARED = JvmWide.map("certificates");
    private static final String TRUST_STORE_PASSWORD = "stand-in";

    private StandInCertificates() {}

    /** The stand-in CA (certificate and private key). */
    public static HeldCertificate authority() {
        synchronized (SHARED) {
            if (!SHARED.containsKey("ca")) {
                HeldCertificate ca = new HeldCertificate.Builder()
                        .certificateAuthority(0)
                        .commonName("Stand-in CA of this machine")
                        .duration(3650, TimeUnit.DAYS)
                        .build();
                SHARED.put("ca", ca.certificatePem());
                SHARED.put("ca-key", ca.privateKeyPkcs8Pem());
            }
            try {
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(SHARED.get("ca").getBytes(StandardCharsets.US_ASCII)));
                byte[] key = Base64.getMimeDecoder().decode(SHARED.get("ca-key").replaceAll("-----[A-Z ]+-----", ""));
                KeyFactory keys = KeyFactory.getInstance(certificate.getPublicKey().getAlgorithm());
                return new HeldCertificate(new KeyPair(certificate.getPublicKey(),
                        keys.generatePrivate(new PKCS8EncodedKeySpec(key))), certificate);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Server sockets with a fresh certificate for "localhost" issued by the stand-in CA. */
    public static SSLSocketFactory serverSocketFactory() {
        HeldCertificate ca = authority();
        HeldCertificate localhost = new HeldCertificate.Builder()
                .commonName("localhost")
                .addSubjectAlternativeName("localhost")
                .duration(365, TimeUnit.DAYS)
                .signedBy(ca)
                .build();
        return new HandshakeCertificates.Builder()
                .heldCertificate(localhost, ca.certificate())
                .build()
                .sslSocketFactory();
    }

    /** A trust manager that trusts the stand-in CA and the JDK's default CAs. */
    public static X509TrustManager trustManager() {
        try {
            return trustManager(trustStore());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes the stand-in CA trusted by default in this JVM, besides the JDK's CAs: the default
     * SSLContext, HttpsURLConnection's default socket factory (AppAuth's connections), and the
     * trust store that TrustManagerFactory reads for a null KeyStore, which is where OkHttp's default
     * client (new OkHttpClient(), OkHttpClient.Builder without sslSocketFactory) gets its trust when
     * the client is built; so call it before the clients are built (a test's @BeforeClass, before the
     * app is started). Idempotent.
     */
    public static void trustAsJvmDefault() {
        synchronized (SHARED) {
            try {
                KeyStore store = trustStore();
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {trustManager(store)}, null);
                SSLContext.setDefault(context);
                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
                if (!SHARED.containsKey("trust-store")) {
                    Path file = Files.createTempFile("standins-trust", ".p12");
                    file.toFile().deleteOnExit();
                    try (OutputStream out = Files.newOutputStream(file)) {
                        store.store(out, TRUST_STORE_PASSWORD.toCharArray());
                    }
                    SHARED.put("trust-store", file.toString());
                }
                System.setProperty("javax.net.ssl.trustStore", SHARED.get("trust-store"));
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The stand-in CA and the CAs the JDK trusts by default (or those of javax.net.ssl.trustStore). */
    private static KeyStore trustStore() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        TrustManagerFactory jdk = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        jdk.init((KeyStore) null);
        int i = 0;
        for (TrustManager manager : jdk.getTrustManagers()) {
            if (!(manager instanceof X509TrustManager)) continue;
            for (X509Certificate ca : ((X509TrustManager) manager).getAcceptedIssuers()) {
                store.setCertificateEntry("default-" + i++, ca);
            }
        }
        store.setCertificateEntry("stand-in-ca", authority().certificate());
        return store;
    }

    /**
     * A trust manager for those CAs from the first security provider, as the TLS contexts are: under
     * Robolectric that is Conscrypt, and SunJSSE's TLS classes must not be first used with Conscrypt
     * ahead of them (they fail to initialize for the rest of the JVM).
     */
    private static X509TrustManager trustManager(KeyStore store) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}

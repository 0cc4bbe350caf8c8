/*
 * Contract for looking up the certificate that issued a given certificate.
 */
package trust;

import java.security.cert.X509Certificate;

public interface CertificateFinder {public X509Certificate findIssuer(X509Certificate cert);
}

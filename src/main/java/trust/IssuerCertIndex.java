/*
 * Indexes CA certificates by subject name and finds a certificate's issuer by checking its
 * signature against each CA filed under that certificate's issuer name. The constructor fills
 * issuerMap once, findIssuer only reads it, and equality and hashing follow the map's contents.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertIndex implements CertificateFinder {
    
    /**
     * Certificates with the same subject name share one insertion-ordered set, so an equal
     * certificate passed twice is stored once and lookups try candidates in argument order.
     */
    public IssuerCertIndex(X509Certificate... caCerts) {
        issuerMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal principal = caCert.getSubjectX500Principal();
            Set existing = (Set)issuerMap.get(principal);
            Set subjectCerts = existing;
            if (existing == null) {

                subjectCerts = new LinkedHashSet();

                X500Principal subject = principal;
                issuerMap.put(subject, subjectCerts);

            }
            
            Set target = subjectCerts;
            target.add(caCert);

        }
        
    }

    // Returns the CA certificate whose key verifies the signature of cert, or null.
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set set = (Set)issuerMap.get(issuerX500Principal);
        X509Certificate issuer = null;
        // If no CA has a matching subject name, there is no issuer and no signature check is made.
        if(set == null){return null;}


            Iterator iterator = set.iterator();
            do
            {

                if(!iterator.hasNext())
                    break;
                X509Certificate candidate = (X509Certificate)iterator.next();
                try
                {
                    // verify throws when the key does not match the signature. The exception is
                    // swallowed so the next candidate is tried, and the first key that verifies
                    // ends the loop.
                    cert.verify(candidate.getPublicKey());
                    issuer = candidate;
                }
                catch(Exception exception) { }
            } while(issuer == null);
        

        return issuer;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof IssuerCertIndex) && Objects.equals(((IssuerCertIndex)obj).issuerMap, issuerMap);
    }

    @Override
    public final int hashCode() {
        return issuerMap.hashCode();
    }


    public final LinkedHashMap issuerMap;

}

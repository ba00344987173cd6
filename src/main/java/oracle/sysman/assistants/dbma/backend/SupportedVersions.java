/*
 * Parses a comma-separated list of supported version prefixes, in which a trailing "+" on the last
 * entry also admits that version and anything higher. It answers whether a given version string is
 * supported and builds a localized, human-readable list of the supported releases. For example,
 * "8.0.6, 8.1.7+" becomes "8.0.6", "8.1.7" and a higher-than marker based on "8.1.7".
 */
package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class SupportedVersions {    
    
    public static final String HIGHER_VERSIONS_MARKER = "+";
    
    
    /**
     * Stored in the same Vector as the plain String prefixes; the methods tell the two apart by
     * casting to String and catching ClassCastException.
     */
    class VersionHigherThan {
        String m_baseVersion;
        public VersionHigherThan(String baseVersion) {
            m_baseVersion = baseVersion;
        }
    }
    
    public SupportedVersions(String inStr) throws IllegalArgumentException {
        
        if (inStr == null) throw new IllegalArgumentException();
        
        // Tokens are trimmed, and StringTokenizer skips empty tokens, so an empty input leaves no
        // entries and isVersionSupported then always returns false.
        StringTokenizer st = new StringTokenizer(inStr, ",");
                
        m_versions = new Vector ();
        
        while(st.hasMoreTokens()) {
                m_versions.addElement ( st.nextToken().trim() ) ;          
        }
        
        if (m_versions.size() > 0) {
            String lastV = (String)m_versions.elementAt(m_versions.size()-1);
            // Only the last entry is checked for the marker; a "+" on any earlier entry stays part
            // of that prefix.
            if ( lastV.endsWith(HIGHER_VERSIONS_MARKER) ) {
                // get rid of +
                String baseVersion = lastV.substring(0, lastV.length()-1);
                // The base version is kept as a plain prefix and the marker is appended after it,
                // so the marker is always the final element.
                m_versions.setElementAt ( baseVersion, m_versions.size()-1);
                m_versions.addElement( new VersionHigherThan(baseVersion) );
            }
            m_versions.trimToSize ();
        }                
        
    }
    
    Vector m_versions;
    
    public boolean isVersionSupported(String version) {
        if (version == null) return false;
        boolean bSupport = false;
        String versionStr = null;
        
        for(int i=0; i< m_versions.size(); ++i) {
            try {
              versionStr = (String )m_versions.elementAt(i);
              if (version.startsWith( versionStr ) ) { 
                    bSupport = true;
                    break;              
              }
              
            }catch (ClassCastException e) {
                //now must be a Higher version, that is greater than or equals to later db version
              if ( OracleDBVersion.compareVersion(version, ((VersionHigherThan)m_versions.elementAt(i)).m_baseVersion)  >= 0 ) {
                  bSupport = true;
                  break;
              }
            }          
        }
        
        return bSupport;
    }
    
    /**
     * Maps the leading digits to a release label; for any other prefix the first format argument
     * stays null.
     */
    public static String toVersionMsg (String versionStr) {

      ResourceBundle rb = BackendResource.getBackendResource().getMessageResource();
      String[] param = {null,versionStr};
      
      if (versionStr.startsWith("7"))  param[0] = "7";        
      else if (versionStr.startsWith("8.0"))  param[0] = "8";        
      else if (versionStr.startsWith("8.1"))  param[0] = "8i";      
      else if (versionStr.startsWith("9"))   param[0] = "9i";

      return  MessageFormat.format (rb.getString("DB_VERSIONS_ORACLE"), param);

    }
    
    public String toVersionMsg() {
        ResourceBundle rb = BackendResource.getBackendResource().getMessageResource();
        StringBuffer sb = new StringBuffer();
        
        String versionStr = null;
        for (int i=0;i<m_versions.size();++i) {
            // Entries are joined with ", " and the localized "and" goes before the last one; for
            // "8.0.6, 8.1.7+" this gives the text for 8.0.6, a comma, the text for 8.1.7, then
            // "and" followed by the DB_VERSIONS_ONWARD text for the marker.
            if (i>0 && i<m_versions.size()-1) sb.append (", ");
            else  if (i > 0 && i == m_versions.size()-1) sb.append (" "+rb.getString ("DB_VERSIONS_AND")+" ");
            
            try {
                versionStr = (String)m_versions.elementAt(i);
                sb.append ( toVersionMsg (versionStr) );
            }
            catch (ClassCastException e) {
                versionStr =  ((VersionHigherThan)m_versions.elementAt(i)).m_baseVersion;
                sb.append (" "+rb.getString("DB_VERSIONS_ONWARD"));
            }
        }

        return sb.toString();
    }

}

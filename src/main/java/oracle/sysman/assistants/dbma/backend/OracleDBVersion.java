package oracle.sysman.assistants.dbma.backend;

import java.util.StringTokenizer;

public class OracleDBVersion 
{
  private String m_version;

  public OracleDBVersion(String version)
  {
    m_version = version;  
  }

  public int compareTo(OracleDBVersion version)
  {
    return compareVersion(m_version, version.m_version);
  }

  /**
   * Compares dot-separated versions one part at a time. A shorter version gets ".0" parts added,
   * and each pair of parts is left-padded with zeros to equal length. For example, "9.2" vs "10.1"
   * becomes "09" vs "10", which is negative, and "8.1" vs "8.1.0" gives 0. Only the sign of the
   * result matters.
   */
  public static int compareVersion(String version1, String version2)
  {
    
    if (version1.compareTo(version2) == 0)
      return 0;

    // In case if the version string is of the form  x.x.x.x and y.y.y.y 
    // where x-> number of digits is 1 and y-> number of digits is more than 1
    // then compare works not as expected
    
    StringTokenizer str1 = new StringTokenizer(version1, ".");
    StringTokenizer str2 = new StringTokenizer(version2, ".");

    String token1;
    String token2;
    
    // Stays 0 when every part is equal after padding.
    int integerReturn = 0;

    int tokensV1 = str1.countTokens();
    int tokensV2 = str2.countTokens();

    // Pad the version with fewer tokens with ".0" parts
    if (tokensV1 != tokensV2)
    {
      if (tokensV1 > tokensV2)
      {
        String tmp = version2;
        for (int incr = 0; incr < tokensV1-tokensV2; incr++)
        {
          tmp += ".0";
        }
        str2 = new StringTokenizer(tmp, ".");
      }
      else
      {
        String tmp = version1;
        for (int incr = 0; incr < tokensV2-tokensV1; incr++)
        {
          tmp += ".0";
        }
        str1 = new StringTokenizer(tmp, ".");
      }
    }

    while (str1.hasMoreTokens() && str2.hasMoreTokens())
    {
      token1 = str1.nextToken();
      token2 = str2.nextToken();
      if (token1.length()>token2.length())
      {
        int diff = token1.length()-token2.length();
        for (int i=0; i<diff; i++) 
        {
          token2 = "0"+token2;
        }
      }
      else if (token1.length()<token2.length())
      {
        int diff = token2.length()-token1.length();
        for (int i=0; i<diff; i++) 
        {
          token1 = "0"+token1;
        }
      }
      if ((integerReturn = token1.compareTo(token2)) != 0)
      {
        break;
      }      
    }
    return integerReturn;
  }
}

package oracle.sysman.assistants.dbma.backend;

/**
 * Class MigParameter stores user-supplied parameters.
 */
public class MigParameter extends UpdateParameter
{
  /** Creates MigParameter and checks the parameter validity */
  public MigParameter(String sParameterName, String sParameterValue) throws IllegalArgumentException
  {
    // Any IllegalArgumentException comes from the superclass constructor; this class adds no
    // checks of its own.
    super(sParameterName, sParameterValue, STRING_TYPE, SET_THIS);
  }

} // End of class MigParameter

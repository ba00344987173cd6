/*
 * Holds a parameter's name and target value, and decides whether a current value must change.
 * ATLEAST compares the value as a number, a string or an Oracle version and asks for an update
 * only when the current value is lower; SET_THIS asks for one whenever the current value differs.
 */
package oracle.sysman.assistants.dbma.backend;

public class UpdateParameter {
    
    public static final int ATLEAST = 0;
    public static final int SET_THIS = 1;
    
    private int m_updateType;
    
    public static final int NUMBER_TYPE = 0;
    public static final int STRING_TYPE = 1;
    public static final int VERSION_TYPE = 2;
    
    private int m_valueType;
    
    private String m_name;
    private String m_value;

    public UpdateParameter(String name, String value, int valueType, int updateType) throws IllegalArgumentException {
        if (name == null || value == null) throw new IllegalArgumentException();
        
        m_name = name;
        m_value = value;
                
        
        if (updateType == ATLEAST || updateType == SET_THIS) {            
            m_updateType = updateType;
        }
        else {
            throw new IllegalArgumentException();                    
        }        
        
        // An unknown value type is accepted only with SET_THIS, which never reads it; m_valueType
        // then keeps its default of 0, the NUMBER_TYPE code.
        if (valueType == NUMBER_TYPE || valueType == STRING_TYPE || valueType == VERSION_TYPE) {            
          m_valueType = valueType;
        }
        else {
            if (m_updateType != SET_THIS)  throw new IllegalArgumentException();
        }
    }

  public String getName() {
      return m_name;
  }
  
  public String getValue() {
      return m_value;
  }
  
  public int getValueType() {
      return m_valueType;
  }
 
  /**
   * currV must be non-null, and for NUMBER_TYPE both values must parse as long; for example, a
   * target of "100" with current "64" returns true and with current "128" returns false.
   * STRING_TYPE compares lexicographically, so "9" against a target of "10" returns false.
   */
  public boolean needsUpdate(String currV) {
          
      switch (m_updateType) {
          
      case ATLEAST:
          switch(m_valueType) {
          case NUMBER_TYPE:
            if (Long.valueOf(currV).longValue() >= Long.valueOf(m_value).longValue() ) {
                return false;
            }
            else { 
              return true; 
            }
          case STRING_TYPE:
            if ( (currV.compareTo (m_value) >= 0)) {
              return false; 
            } 
            else {
              return true; 
            }
          case VERSION_TYPE:
                if ( OracleDBVersion.compareVersion(currV, m_value) >= 0) {
                    return false;
                }              
                else {
                    return true;
                }
          default:
                return true;
          }            
      case SET_THIS:
          if ( currV.equals (m_value) ) {
              return false;
          }
          else { 
              return true; 
          }                      
      }
      return true;
  }
  

}

/*
 * Supplies the user-interface text for the zh_CN locale as a fixed table that maps keys to
 * strings. A caller asks ResourceBundle.getBundle for the base name with a zh_CN locale. The
 * bundle machinery finds this class by its locale suffix, and each getString or getObject call
 * then looks up a key in the table that getContents returns. That static table is the class's only
 * state. It is built once when the class is initialised and is shared by every instance. If a key
 * is missing here, the lookup continues in a parent bundle when one has been set, and otherwise
 * ends in MissingResourceException.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor, here the implicit one. The class name, made of the base name
 * plus "_zh_CN", is what ties it to the locale. If the class were renamed, lookups for zh_CN would
 * fall back to a less specific bundle or fail. Because it extends ListResourceBundle, only
 * getContents has to be written. handleGetObject, getKeys and the caching of loaded bundles all
 * come from the superclass and from ResourceBundle.
 */
public class StringList_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is requested from an instance. It copies
   * every row into its own hash map, keyed by the row's first element, and later lookups on that
   * instance use the map without calling this method again. Each row must therefore be a
   * two-element array made of a String key and a non-null value. A null key or value makes that
   * first load throw NullPointerException, which surfaces on the caller's first getString. If a
   * key appears in two rows, only the value from the later row is kept.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance reads the same rows.
    // The superclass reads this array only once per instance, when it builds its map. Any change
    // made to the array after that load is not seen by that instance's lookups.
    return contents;
  }


/**
 * Each row pairs a key with its display text. Keys are matched exactly and case-sensitively, so
 * "OK", "Yes" and "Ignore" must be requested with that exact spelling. Values are written as
 * Unicode escapes so the source file stays plain ASCII, and some values keep English words
 * untranslated. Values built from several literals joined with + are compile-time constants, so
 * each becomes a single string. An embedded \n is a literal line break inside the value.
 * WELCOME_MESSAGE holds {0} and {1} placeholders, in MessageFormat style, for the caller to fill,
 * so those braces must stay unchanged. The spaces around the OK text are part of its value. The
 * field is package-private, so other classes in this package can read the table directly.
 */
static final Object[][] contents = 
{
  {"DBMA_TITLE"           , "Database Upgrade Assistant"},
  {"WELCOME_TITLE"        , "\u6B22\u8FCE\u4F7F\u7528" },
  {"WELCOME_MESSAGE"      , "Database Upgrade Assistant \u53EF\u6307\u5BFC\u60A8\u5B8C\u6210\u5C06\u672C\u5730\u6570\u636E\u5E93\u5347\u7EA7\u5230 Oracle9i \u53D1\u884C\u7248 {0} \u7684\u8FC7\u7A0B\u3002\u5C24\u5176\u662F, \u60A8\u53EF\u4EE5\u4F7F\u7528\u5B83\u4ECE {1} \u4E2D\u8FDB\u884C\u5347\u7EA7\u3002"},
  {"WELCOME_AGAIN"        , "\u4E0D\u518D\u663E\u793A\u6B64\u9875\u3002"},
  {"SKIP_WELCOME"         , "\u6B64\u6587\u4EF6\u8868\u793A\u663E\u793A\u201C\u6B22\u8FCE\u4F7F\u7528\u201D\u5C4F\u5E55"},

  {"DATABASEPAGE_TITLE"   , "\u6570\u636E\u5E93"},
  {"DATABASES_AVAILABLE"  , "\u9009\u62E9\u8981\u5347\u7EA7\u7684\u6570\u636E\u5E93\u3002\u8BF7\u786E\u4FDD\u5DF2\u542F\u52A8\u4E86\u6240\u9009\u7684\u6570\u636E\u5E93\u3002"},
  {"DATABASE_LABEL"  , "\u53EF\u7528\u6570\u636E\u5E93:" },

  {"SYSDBA_TITLE"         , "SYSDBA \u7528\u6237" },    
  {"SYSDBA_PARA"          , "\u5C1A\u672A\u7ECF\u8FC7\u64CD\u4F5C\u7CFB\u7EDF\u9A8C\u8BC1\u3002\u8BF7\u6307\u5B9A\u5177\u6709 SYSDBA \u7CFB\u7EDF\u6743\u9650\u7684\u7528\u6237\u3002"},
  {"SYSDBA_USERNAME"      , "\u7528\u6237\u540D:"     }, 
  {"SYSDBA_PASSWORD"      , "\u53E3\u4EE4:"     },

  {"DATABASENAME_TITLE"   , "\u6570\u636E\u5E93\u540D" },
  {"DATABASENAME_PARA1"   , "\u5728\u6570\u636E\u5E93\u5347\u7EA7\u7684\u8FC7\u7A0B\u4E2D\u53EF\u4EE5\u91CD\u547D\u540D\u6570\u636E\u5E93; \u4F46\u662F\u5BF9\u4E8E\u5F53\u524D\u4F7F\u7528\u8BE5\u6570\u636E\u5E93\u539F\u59CB\u540D\u79F0\u7684\u5BA2\u6237\u673A\u800C\u8A00, \u4F7F\u7528\u8D77\u6765\u4E0D\u592A\u65B9\u4FBF\u3002"},  
  {"DATABASENAME_LABEL1"  , "\u5F53\u524D\u6570\u636E\u5E93\u540D:" }, 
  {"DATABASENAME_LABEL2"  , "\u66F4\u6539\u6570\u636E\u5E93\u7684\u540D\u79F0" }, 
  {"DATABASENAME_LABEL3"  , "\u65B0\u6570\u636E\u5E93\u540D: "      }, 

  {"DATABASE_SELECTION"   , "\u9009\u62E9"     }, 
  {"DATABASE_SID_LABEL"   , "Oracle SID"         }, 
  {"DATABASE_HOME_LABEL"  , "Oracle \u4E3B\u76EE\u5F55"        }, 

  {"USERS_PAGE_TITLE"     , "\u53E3\u4EE4" }, 
  {"USERS_PAGE_PARA1"     , "" }, 
  {"USERS_PAGE_PARA2"     , "\u4E3A\u8FDB\u884C\u5347\u7EA7, \u4EE5\u4E0B\u7528\u6237\u5728\u4F7F\u7528\u6570\u636E\u5E93\u65F6\u5FC5\u987B\u80FD\u591F\u8FDE\u63A5\u5230\u5B83\u3002\u8BF7\u4E3A\u8FD9\u4E9B\u7528\u6237\u6307\u5B9A\u53E3\u4EE4:"}, 
  {"USERNAME"             , "\u7528\u6237\u540D"             }, 
  {"PASSWORD"             , "\u53E3\u4EE4"            },
  {"USER_INFO_MSG"        , "\u6B63\u5728\u9A8C\u8BC1\u53E3\u4EE4, \u8BF7\u7A0D\u5019..."},
  {"ORACLE_ALERT_TITLE"   , "Database Upgrade Assistant"},
  {"ORACLE_ALERT_TITLE_ERROR"   , "Database Upgrade Assistant: \u9519\u8BEF"},
  {"DB_INFO_MSG"          , "\u6B63\u5728\u83B7\u53D6\u6570\u636E\u5E93\u4FE1\u606F, \u8BF7\u7A0D\u5019..."},
  {"BACKUP_PAGE_TITLE"    , "\u5907\u4EFD" },     
  {"BACKUP_PARA1"         , "Oracle Corporation \u5F3A\u70C8\u5EFA\u8BAE\u60A8\u5728\u5347\u7EA7\u6570\u636E\u5E93\u4E4B\u524D\u8FDB\u884C\u5907\u4EFD\u3002\u5982\u679C\u5728\u5347\u7EA7\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u9519\u8BEF, \u53EF\u80FD\u9700\u8981\u4ECE\u5907\u4EFD\u6062\u590D\u6570\u636E\u5E93\u3002"},
  {"BACKUP_PARA2"         , "\u51C6\u5907\u5982\u4F55\u5907\u4EFD\u6570\u636E\u5E93?" },
  {"BACKUP_CHOICE1"       , "\u5DF2\u7ECF\u5907\u4EFD\u6570\u636E\u5E93\u3002"},  
  {"BACKUP_CHOICE2"       , "\u5E0C\u671B\u5229\u7528\u6B64\u5DE5\u5177\u6765\u5907\u4EFD\u6570\u636E\u5E93\u3002" },
  {"BACKUP_PARA3"         , "\u5982\u679C\u9009\u62E9\u6B64\u9009\u9879, Database Upgrade Assistant "
                          + "\u5C06\u5BF9\u6570\u636E\u5E93\u8FDB\u884C\u51B7\u5907\u4EFD\u3002\n"
                          + "\u5C06\u521B\u5EFA\u4E00\u4E2A shell \u811A\u672C\u4EE5\u6062\u590D\u8BE5\u6570\u636E\u5E93\u3002"
                          + "\u6240\u6709\u6587\u4EF6\u5C06\u88AB\u653E\u7F6E"
                          + "\u5728\u6307\u5B9A\u7684\u5907\u4EFD\u76EE\u5F55\u4E2D\u3002"},
  {"BACKUP_DIRECTORY_LABEL",
              "\u5907\u4EFD\u76EE\u5F55:"},
  {"BACKUP_DIALOG_MSG", "\u9009\u62E9\u5907\u4EFD\u76EE\u5F55:"},               
  {"DIRECTORY_INVALID"    , "\u8F93\u5165\u7684\u5907\u4EFD\u5B58\u50A8\u4F4D\u7F6E\u65E0\u6548\u3002" },
  {"DIRECTORY_EXISTS"     , "\u5907\u4EFD\u76EE\u5F55\u5DF2\u7ECF\u5B58\u5728\u3002\u662F\u5426\u7EE7\u7EED?" }, 
  {"BROWSE_BTN"           , "\u6D4F\u89C8..."      }, 
  {"CANCEL"               , "\u53D6\u6D88"         }, 
  {"OK"                   , "   \u786E\u5B9A   "          }, 
  {"Ignore"               , "\u5FFD\u7565"         }, 
  {"Abort"                , "\u4E2D\u6B62"          }, 
  {"Yes"                  , "\u662F"           }, 
  {"No"                   , "\u5426"            }, 
  {"Help"                 , "\u5E2E\u52A9"          }, 

  {"RESULT_PAGE_TITLE"    , "Database Upgrade Assistant: \u5347\u7EA7\u7ED3\u679C" },
  {"RESULTS_GROUP"        , "\u5347\u7EA7\u7ED3\u679C" }, 
  {"USER_ACCONT_CONFIG"   , "\u5DF2\u5C06\u6240\u6709\u4F5C\u4E3A\u5347\u7EA7\u5185\u5BB9\u800C\u6DFB\u52A0\u5230\u8BE5\u6570\u636E\u5E93\u4E2D\u7684"
                           +"\u65B0\u7528\u6237\u9501\u5B9A, \u800C\u4E14\u4ED6\u4EEC\u7684\u53E3\u4EE4\u5DF2\u5931\u6548\u3002\u53EF\u4EE5\u5728\u201C\u53E3\u4EE4\u914D\u7F6E\u201D\u5BF9\u8BDD\u6846\u4E2D\u89E3\u9664\u5BF9\u7528\u6237\u7684\u9501\u5B9A\u5E76\u8BBE\u7F6E\u7528\u6237\u53E3\u4EE4\u3002"},
  {"DB_RESTORE_DATABASE", "\u5982\u679C\u5BF9\u5347\u7EA7\u7ED3\u679C\u4E0D\u6EE1\u610F, \u53EF\u5355\u51FB\u201C\u6062\u590D\u201D"
                          +"\u6765\u6062\u590D\u65E7\u6570\u636E\u5E93\u3002\u6240\u6709\u5728\u5347\u7EA7\u8FC7\u7A0B\u4E2D"
                          +"\u4F5C\u51FA\u7684\u66F4\u6539\u90FD\u4F1A\u88AB\u8FD8\u539F\u3002"},
  {"MIG_SUMMARY_BTN"      , "\u5347\u7EA7\u6982\u8981"}, 
  {"CONFIG_PSSWD_BTN"     , "\u914D\u7F6E\u6570\u636E\u5E93\u53E3\u4EE4..."}, 
  {"RESTORE_BTN"          , "\u6062\u590D..."  },  
  {"CONFIG_PASSWD_GROUP"  , "\u53E3\u4EE4\u7BA1\u7406"      }, 
  {"RESTORE_BACKUP_GROUP" , "\u6062\u590D\u6570\u636E\u5E93"		}, 
  {"CANCEL_MESSAGE"       , "\u662F\u5426\u786E\u5B9E\u8981\u9000\u51FA\u6B64\u5E94\u7528\u7A0B\u5E8F?" },
  {"DBMA_MESSAGE_TITLE"   , "Database Upgrade Assistant"},
  {"DBMA_ERROR_MESSAGE_TITLE"   , "Database Upgrade Assistant: \u9519\u8BEF"},
  {"EXAMPLE"              , "EXAMPLE"    },

  {"PROGRESS_SUBTITLE"    , ": \u8FDB\u5EA6"   }, 
  {"EXIT_BUTTON"          , "\u5173\u95ED"          },
  {"MIG_SUMMARY_TITLE"    , "\u5347\u7EA7\u6982\u8981" },       
  {"MIG_SUMM_LOAD_MSG"    , "\u6B63\u5728\u52A0\u8F7D\u5347\u7EA7\u6982\u8981\u3002\u8BF7\u7A0D\u5019..."}, 
  {"NET_CONF_PAGE_TITLE"  , "\u6570\u636E\u5E93\u7684\u7F51\u7edc\u914d\u7f6e"},
  {"DB_RESTORE_SETTINGS_ONLY",
                            "\u5982\u679C\u5BF9\u5347\u7EA7\u7ED3\u679C\u4E0D\u6EE1\u610F, \u53EF\u5355\u51FB\u201C\u6062\u590D\u201D"
                           +"\u6765\u8FD8\u539F\u5728\u5347\u7EA7\u8FC7\u7A0B\u4E2D\u53D8\u66F4\u7684\u8BBE\u7F6E\u3002\n"
                           +"\u6CE8: \u7531\u4E8E\u5148\u524D\u6CA1\u6709\u4F7F\u7528 Database Upgrade Assistant "
                           +"\u8FDB\u884C\u5907\u4EFD, \u56E0\u6B64\u65E0\u6CD5\u6062\u590D\u6570\u636E\u5E93\u3002"},
  {"RESTORE_DB_INFO_MSG"  , "\u6B63\u5728\u6062\u590D\u6570\u636E\u5E93, \u8BF7\u7A0D\u5019..."},

  {"SUMMARY_PAGE_TITLE"   , "\u6982\u8981" },
  {"SUMMARY_NOTE"         , "\u6B64\u5DE5\u5177\u4F1A\u5728\u5347\u7EA7\u8FC7\u7A0B\u4E2D\u5173\u95ED\u6570\u636E\u5E93\u3002\u5728\u5B8C\u6210\u6B64\u8FC7\u7A0B\u524D, \u4EFB\u4F55\u4EBA\u90FD\u4E0D\u5E94\u4F7F\u7528\u8BE5\u6570\u636E\u5E93\u3002\u6B64\u8FC7\u7A0B\u53EF\u80FD\u9700\u8981\u51E0\u4E2A\u5C0F\u65F6\u3002"},

  {"ENV_VAR_SUBSTN_DLG_TITLE" , "\u5E26\u73AF\u5883\u53D8\u91CF\u7684\u521D\u59CB\u5316\u53C2\u6570" },
  {"INIT_PARAMETER"           , "\u53C2\u6570" },
  {"ENV_VARIABLE"             , "\u627E\u5230\u7684\u503C"    },
  {"ENV_VARIABLE_VALUE"       , "\u8981\u4F7F\u7528\u7684\u503C"    },
  {"HELP_BUTTON"              , "\u5E2E\u52A9"},
  {"ENV_VAR_SUBSTN_DLG_DESC"  , "\u6570\u636E\u5E93\u5177\u6709\u4EE5\u4E0B\u521D\u59CB\u5316\u53C2\u6570"
                              + ", \u8FD9\u4E9B\u53C2\u6570\u7684\u503C\u4E2D\u4F7F\u7528\u4E86\u73AF\u5883\u53D8\u91CF\u3002"
                              + "\u5F53\u542F\u52A8\u65B0\u7248\u672C\u7684\u6570\u636E\u5E93\u65F6, \u8FD9\u4E9B\u53C2\u6570\u53EF\u80FD\u4F1A\u5F15\u53D1\u9519\u8BEF\u3002"
                              + "\u8BF7\u5728\u66FF\u6362\u4E86\u73AF\u5883\u53D8\u91CF\u540E, \u4E3A\u521D\u59CB\u5316\u53C2\u6570\u6307\u5B9A\u76F8\u5E94\u7684\u503C\u3002"},
  {"CONF_OBS_INIT_PARAMS"     , "\u5C06\u4ECE\u201C\u521D\u59CB\u5316\u53C2\u6570\u201D\u5217\u8868\u4E2D\u5220\u9664\u4EE5\u4E0B\u53C2\u6570\u3002"},
  {"ENV_VAR_SUBSTN_DLG_NOTE"  , "\u5982\u679C\u5C06\u4EFB\u4F55\u53C2\u6570\u7684\u503C\u7559\u7A7A, \u5C31\u4F1A\u5C06\u8BE5\u53C2\u6570"
                              + "\u4ECE\u521D\u59CB\u5316\u53C2\u6570\u6587\u4EF6\u4E2D\u5220\u9664\u3002"},
  
  {"WELCOME_MESSAGE_DETAIL_1"      , 
            "Assistant \u53EF\u5B8C\u6210\u901A\u5E38\u7531\u624B\u52A8\u5B8C\u6210\u7684\u6240\u6709\u4EFB\u52A1, \u5B9E\u73B0\u4E86\u5347\u7EA7\u8FC7\u7A0B\u7684\u81EA\u52A8\u5316\u3002Assistant:\n"
          + "- \u5206\u6790\u6570\u636E\u5E93, \u68C0\u67E5\u54EA\u4E9B\u6570\u636E\u5E93\u9009\u9879\u9700\u8981\u5347\u7EA7\n"
          + "- \u68C0\u67E5\u78C1\u76D8\u7A7A\u95F4\u548C\u8868\u7A7A\u95F4\u9700\u6C42\n"
          + "- \u5907\u4EFD\u6240\u6709\u5FC5\u8981\u7684\u6587\u4EF6 (\u53EF\u9009)\n\n"
          + "\u5728\u5347\u7EA7\u8FC7\u7A0B\u4E2D, Assistant:\n"
          + "- \u8FD0\u884C\u6240\u6709\u5FC5\u8981\u7684\u811A\u672C\n"
          + "- \u66F4\u65B0\u5E9F\u5F03\u7684\u521D\u59CB\u5316\u53C2\u6570\n"          
          + "- \u663E\u793A\u5347\u7EA7\u8FC7\u7A0B\n"
          + "- \u5199\u5165\u8BE6\u7EC6\u7684\u8DDF\u8E2A\u548C\u4E8B\u4EF6\u8BB0\u5F55\u6587\u4EF6\n\n"
          + "\u5347\u7EA7\u5B8C\u6BD5\u540E, Assistant \u4F1A\u63D0\u4F9B\u7ED3\u679C\u5BF9\u8BDD\u6846, \u8BF4\u660E\u5347\u7EA7\u7684\u6240\u6709\u8BE6\u7EC6\u8D44\u6599\u3002"},
};
}

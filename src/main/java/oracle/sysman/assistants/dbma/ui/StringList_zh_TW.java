/*
 * Supplies the Traditional Chinese text for the upgrade assistant's screens as a
 * ListResourceBundle whose getContents returns one static table of key and text pairs, and a
 * ResourceBundle lookup by key, such as "SUMMARY_PAGE_TITLE", resolves against that table. Some
 * values span several string literals joined with +, which the compiler folds into one string, and
 * some contain \n line breaks. WELCOME_MESSAGE carries the placeholders {0} and {1}, so the caller
 * has to substitute them before showing the text. When the bundle is loaded through
 * ResourceBundle.getBundle, a key missing here is looked up in the parent bundle, and if no bundle
 * has it a MissingResourceException is thrown, so keys must match the other locale bundles
 * exactly.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * Oracle Database Upgrade Assistant UI NLS strings - Traditional Chinese
 * <p>
 * Title: DBMA - Database Upgrade Assistant<br>
 * Description: Contains UI related NLS strings.
 */

public class StringList_zh_TW extends ListResourceBundle
{
  
  /**
   * Contents of StringList_zh_TW.
   * 
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. ListResourceBundle reads it on first lookup to build
    // its key map, where a later duplicate key overwrites an earlier one and a null key or value
    // raises NullPointerException.
    return contents;
  }

  /**
   * Common UI Labels
   * 
   */
  static final Object[][] contents = { 
    // Title for this application.
    {"DBMA_TITLE",                           "資料庫升級輔助程式"},

    // Text for the Welcome Page
    { "WELCOME_TITLE",                       "歡迎"},
    { "WELCOME_MESSAGE",                     "「資料庫升級輔助程式」會協助您完成從區域資料庫升級到 Oracle9i 版次 {0} 的作業" +
                                             ". 特別是, 您可以使用輔助程式從 {1} 升級."},

    { "WELCOME_AGAIN",                       "不要再顯示此頁面."},
    { "SKIP_WELCOME",                        "此檔案表示出現「歡迎畫面」"},

    // Text for the Database Page
    { "DATABASEPAGE_TITLE",                  "資料庫"},
    { "DATABASES_AVAILABLE",                 "選取要升級的資料庫. 確定所選的資料庫已經啟動."},
    { "DATABASE_LABEL",                      "可用的資料庫:"},    

    // Text for the SYSDBA notification dialog
    { "SYSDBA_TITLE",                        "SYSDBA 使用者"},
    { "SYSDBA_PARA",                         "您沒有作業系統認證. 請指定具有 SYSDBA 系統權限的使用者."},
    { "SYSDBA_USERNAME",                     "使用者名稱:"},
    { "SYSDBA_PASSWORD",                     "密碼:"},
    
    // Text for the New Name dialog
    { "DATABASENAME_TITLE",                  "資料庫名稱"},
    { "DATABASENAME_PARA1",                  "您可以在升級時重新命名資料庫; 但目前使用原始名稱的從屬端將無法再使用資料庫."},
    { "DATABASENAME_LABEL1",                 "目前的資料庫名稱:"},
    { "DATABASENAME_LABEL2",                 "變更資料庫的名稱"},
    { "DATABASENAME_LABEL3",                 "新資料庫名稱:"},
    
    // Text for the Database groupBox
    { "DATABASE_SELECTION",                  "選取"},
    { "DATABASE_SID_LABEL",                  "Oracle SID"},
    { "DATABASE_HOME_LABEL",                 "Oracle 本位目錄"},
    
    // Text for the 'Users' page
    { "USERS_PAGE_TITLE",                    "密碼"},
    { "USERS_PAGE_PARA1",                    ""},
    { "USERS_PAGE_PARA2",                    "在升級時, 資料庫需要使用下列的使用者連線. 請指定這些使用者的密碼:"},
    { "USERNAME",                            "使用者名稱"},
    { "PASSWORD",                            "密碼"},
    { "USER_INFO_MSG",                       "驗證密碼, 請稍候..."},
    { "ORACLE_ALERT_TITLE",                  "資料庫升級輔助程式"},
    { "ORACLE_ALERT_TITLE_ERROR",            "資料庫升級輔助程式: 錯誤"},
    { "DB_INFO_MSG",                         "取得資料庫資訊, 請稍候..."},

    // Text for the 'Backup' page
    { "BACKUP_PAGE_TITLE",                   "備份"},
    { "BACKUP_PARA1",                        "Oracle Corporation 強烈建議您在升級前先備份您的資料庫. 如果在升級時發生錯誤," +
                                             " 您就可以從備份回復資料庫."},
    { "BACKUP_PARA2",                        "您要如何備份資料庫?"},
    { "BACKUP_CHOICE1",                      "我已經備份我的資料庫."},
    { "BACKUP_CHOICE2",                      "我要使用這項工具來備份資料庫."},
    { "BACKUP_PARA3",                        "如果選擇此選項,「資料庫升級輔助程式」將會執行資料庫的冷備份." +
                                             "\n將會建立回復資料庫的 Shell 命令檔. 所有的檔案將會放置在指定的備份目錄中."},
    { "BACKUP_DIRECTORY_LABEL",              " 備份目錄:"},
    { "BACKUP_DIALOG_MSG",                   "選擇備份目錄:"},
    { "DIRECTORY_INVALID",                   "您輸入的備份位置無效."},
    { "DIRECTORY_EXISTS",                    "備份目錄已經存在, 要繼續?"},

    // Text for the Generic Dialog
    { "BROWSE_BTN",                          "瀏覽 ..."},
    { "CANCEL",                              "取消"},
    { "OK",                                  "  確定   "},
    { "Ignore",                              "忽略"},
    { "Abort",                               "中止"},
    { "Yes",                                 "是"},
    { "No",                                  "否"},
    { "Help",                                "說明"},

    // Result Page Text
    { "RESULT_PAGE_TITLE",                   "資料庫升級輔助程式: 升級結果"},
    { "RESULTS_GROUP",                       "升級結果"},
    { "USER_ACCONT_CONFIG",                  "所有在升級時新增至資料庫的使用者都已被鎖定且密碼也已過期." +
                                             " 您可以在「密碼組態」對話方塊中解除鎖定並設定使用者密碼."},
    { "DB_RESTORE_DATABASE",                 "如果您不滿意升級的結果, 請按一下「回復」回復舊的資料庫." +
                                             " 所有在升級時所做的變更都將會回復."},
    { "MIG_SUMMARY_BTN",                     "升級摘要"},
    { "CONFIG_PSSWD_BTN",                    "設定資料庫密碼..."},
    { "RESTORE_BTN",                         "回復..."},
    { "CONFIG_PASSWD_GROUP",                 "密碼管理"},
    { "RESTORE_BACKUP_GROUP",                "回復資料庫"},

    // Cancel Message
    { "CANCEL_MESSAGE",                      "確定要結束此應用程式?"},

    // Dialog Header Infos
    { "DBMA_MESSAGE_TITLE",                  "資料庫升級輔助程式"},
    { "DBMA_ERROR_MESSAGE_TITLE",            "資料庫升級輔助程式: 錯誤"},

    { "EXAMPLE",                             "EXAMPLE"},

    { "PROGRESS_SUBTITLE",                   ": 進度"},

    { "EXIT_BUTTON",                         "關閉"},

    { "MIG_SUMMARY_TITLE",                   "升級摘要"},
    { "MIG_SUMM_LOAD_MSG",                   "正在載入升級摘要, 請稍候..."},

    { "NET_CONF_PAGE_TITLE",                 "資料庫的「網路組態」"},

    { "DB_RESTORE_SETTINGS_ONLY",            "如果您不滿意升級的結果, 請按一下「回復」回復在升級時所變更的設定.\n" +
                                             "注意: 這項作業將不會回復資料庫, 因為資料庫不是使用「資料庫升級輔助程式」進行備份."},
    { "RESTORE_DB_INFO_MSG",                 "正在回復資料庫, 請稍候..."},

    { "SUMMARY_PAGE_TITLE",                  "摘要"},
    { "SUMMARY_NOTE",                        "此工具會在進行升級時將資料庫關閉. 處理作業完成前, 任何使用者都不能使用資料庫. " +
                                             "這項作業可能需要幾個小時的時間."},
    { "ENV_VAR_SUBSTN_DLG_TITLE",            "具有環境變數的初始化參數"},
    { "INIT_PARAMETER",                      "參數"},
    { "ENV_VARIABLE",                        "找到的值"},
    { "ENV_VARIABLE_VALUE",                  "要使用的值"},
    { "HELP_BUTTON",                         "說明"},
    { "ENV_VAR_SUBSTN_DLG_DESC",             "資料庫有下列的初始化參數, 其中的環境變數已用於數值中. 在新資料庫版本中啟動資料庫時, " +
                                             "這些參數可能會造成錯誤. 請在替換環境變數後指定個別初始化參數的值."},
    { "CONF_OBS_INIT_PARAMS",                "下列參數將從「初始化參數」清單移除."},
    { "ENV_VAR_SUBSTN_DLG_NOTE",             "數值為空的參數將會從初始化參數檔中移除."},

    // Detailed text for the welcome page
    { "WELCOME_MESSAGE_DETAIL_1",            "「輔助程式」藉由執行您通常以手動完成的作業，將升級程序自動化. 「輔助程式」:\n"
                                           + "- 分析您的資料庫以檢查哪些資料庫選項需要升級\n"
                                           + "- 檢查磁碟空間和表格空間需求\n"
                                           + "- 或備份所有必要的檔案\n\n"
                                           + "升級處理期間, 「輔助程式」:\n"
                                           + "- 執行所有必要的命令檔\n"
                                           + "- 更新不再使用的初始化參數\n"
                                           + "- 顯示升級進度\n"
                                           + "- 寫入詳細的追蹤和記錄日誌檔案\n\n"
                                           + "升級完成後, 「輔助程式」提供結果對話, 說明升級的所有詳細資料."},

  };
}

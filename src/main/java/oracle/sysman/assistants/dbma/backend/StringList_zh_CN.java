/*
 * Supplies the Simplified Chinese texts of the upgrade assistant's messages, labels and report
 * headings as a Java ListResourceBundle. ResourceBundle.getBundle picks this class when the
 * requested locale is zh_CN, matching it by the "_zh_CN" suffix on the shared base name. The
 * bundle then calls getContents to get the key/value table below. Keys missing from this table are
 * looked up in the parent bundle. Values containing {0} are patterns; the caller fills in that
 * argument, for example a path or a script name, before showing the text.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

// Resource strings for Simplified Chinese
public class StringList_zh_CN  extends ListResourceBundle 
{
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() 
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle calls this on the
    // first key lookup and copies the pairs into its own map, so later lookups on the same bundle
    // instance read that map rather than this array.
    return contents;
  }
  
  static final Object[][] contents = 
  {
    { "OP_NAME",                    "\u6b63\u5728\u5347\u7ea7 {0}" },
    { "BACKUP_NAME",                "\u6570\u636e\u5e93\u5907\u4efd" },
    { "BACKUP_OP_NAME",             "\u6b63\u5728\u5907\u4efd\u6570\u636e\u5e93" },
    { "PRE_MIG_NAME",               "\u5347\u7ea7\u524d\u64cd\u4f5c" },
    { "PRE_MIG_OP_NAME",            "\u6b63\u5728\u6267\u884c\u5347\u7ea7\u524d\u64cd\u4f5c" },
    { "POST_MIG_OP_NAME",           "\u6b63\u5728\u6267\u884c\u5347\u7ea7\u540e\u64cd\u4f5c" },
    { "POST_MIG_NAME",              "\u5347\u7ea7\u540e\u64cd\u4f5c" },
    
    { "DATABASE_NAME_LABEL",        "\u6570\u636e\u5e93\u540d" },
    { "CURR_OHOME_LABEL",           "\u6e90 Oracle Home" },
    { "CURR_DB_VER_LABEL",          "\u6e90\u6570\u636e\u5e93\u7248\u672c" },
    { "TARG_OHOME_LABEL",           "\u76ee\u6807 Oracle \u4e3b\u76ee\u5f55" },
    { "TARG_DB_VER_LABEL",          "\u76ee\u6807\u6570\u636e\u5e93\u7248\u672c" },
    { "BKUP_LOC_LABEL",             "\u5907\u4efd\u5b58\u50a8\u4f4d\u7f6e:" },
    { "BKUP_SUMMARY_LABEL",         "\u901a\u8fc7\u4ece\u5907\u4efd\u5b58\u50a8\u4f4d\u7f6e\u4e0a\u8fd0\u884c\u4ee5\u4e0b\u811a\u672c \"{0}\", \u53ef\u4ee5\u6062\u590d\u6570\u636e\u5e93\u3002\n"
                                        +"\u6ce8: \u6b64\u64cd\u4f5c\u5c06\u5220\u9664\u6240\u6709\u7531 Database Upgrade Assistant \u4f5c\u51fa\u7684\u5347\u7ea7\u66f4\u6539\u3002" },
    { "NEW_DBNAME_LABEL",           "\u65b0\u6570\u636e\u5e93\u540d" },
    { "MIGRATION_COMPONENTS",       "\u8981\u5347\u7ea7\u7684\u6570\u636e\u5e93\u7ec4\u4ef6:" },
    { "MANUAL_MIGRATION",	    "\u5fc5\u987b\u624b\u52a8\u5347\u7ea7\u7684\u6570\u636e\u5e93\u7ec4\u4ef6:" },
    { "DEFAULT_MIGRATION_MANUAL_DOC",    "\u53d1\u884c\u7248 9.2 \u7684 Oracle9i Database Upgrade Guide" },
    { "INIT_CHANGES_TITLE",         "\u521d\u59cb\u5316\u53c2\u6570\u7684\u66f4\u6539" },
    { "INIT_CHANGES",               "\u5c06\u5bf9\u521d\u59cb\u5316\u53c2\u6570\u4f5c\u5982\u4e0b\u66f4\u6539:" },
    { "INIT_CHANGES_DONE",          "\u5df2\u5bf9\u521d\u59cb\u5316\u53c2\u6570\u4f5c\u5982\u4e0b\u66f4\u6539:" },
    { "ADD_PARAMS",                 "\u8981\u6dfb\u52a0\u7684\u53c2\u6570:" },
    { "ADD_PARAMS_DONE",            "\u5df2\u6dfb\u52a0\u7684\u53c2\u6570:" },
    { "UPDATE_PARAMS",              "\u8981\u66f4\u65b0\u7684\u53c2\u6570:" },
    { "UPDATE_PARAMS_DONE",         "\u5df2\u66f4\u65b0\u7684\u53c2\u6570:" },
    { "RENAME_PARAMS",              "\u8981\u91cd\u547d\u540d\u7684\u53c2\u6570:" },
    { "RENAME_PARAMS_DONE",         "\u5df2\u91cd\u547d\u540d\u7684\u53c2\u6570:" },
    { "OBSOLETE_PARAMS",            "\u8981\u5220\u9664\u7684\u5e9f\u5f03\u53c2\u6570:" },
    { "OBSOLETE_PARAMS_DONE",       "\u5df2\u5220\u9664\u7684\u5e9f\u5f03\u53c2\u6570:" },
    { "UNHANDLED_PARAMS",           "\u8981\u88ab\u6ce8\u91ca\u7684\u53c2\u6570:" },
    { "UNHANDLED_PARAMS_DONE",      "\u5df2\u88ab\u6ce8\u91ca\u7684\u53c2\u6570:" },
    { "RESTORE_CONFIRMATION_DATABASE",      "\u662f\u5426\u786e\u5b9e\u8981\u6062\u590d\u65e7\u7684\u6570\u636e\u5e93?\n\u6ce8: \u8fd9\u6837\u505a\u4f1a\u5c06 Database Upgrade Assistant \u6240\u4f5c\u7684\u5347\u7ea7\u66f4\u6539\u5168\u90e8\u5220\u9664\u3002" },
    { "RESTORE_CONFIRMATION_SETTINGS_ONLY", "\u662f\u5426\u786e\u5b9e\u8981\u8fd8\u539f Database Upgrade Assistant \u6240\u4f5c\u7684\u66f4\u6539?\n\u6ce8: \u7531\u4e8e\u5148\u524d\u6ca1\u6709\u4f7f\u7528 Database Upgrade Assistant \u8fdb\u884c\u5907\u4efd, \u56e0\u6b64\u65e0\u6cd5\u6062\u590d\u6570\u636e\u5e93\u3002" 
                                          + "\u8bf7\u4ece\u5df2\u6709\u7684\u5907\u4efd\u4e2d\u6062\u590d\u65e7\u7684\u6570\u636e\u5e93\u3002"},
    { "NAME",                   "名称" },
    { "VALUE",                  "值" },
    { "OLD_VALUE",              "旧值" },
    { "OLD_VALUE_CONTENT",      "[没有旧值]" },
    { "NEW_VALUE",              "新值" },
    { "MANUAL_UPG_DETAIL",      "关于手动升级的详细资料" },
    { "MANUAL_COMP_STATUS",     "必须进行手动升级。有关详细资料, 请查阅 \"{0}\"。" },
    { "SOURCE_DB_NAME",         "源数据库名" },
    { "TARGET_DB_NAME",         "目标数据库名" },
    { "OLD_NAME",               "旧名称" },
    { "NEW_NAME",               "新名称" },
    { "RESULT_PAGE_TITLE",                  "升级结果" },
    { "DB_DETAIL_TITLE",                    "数据库详细资料" },
    { "UPGRADE_DETAIL_TITLE",               "升级详细资料" }, 
    { "UPGRADE_STEPS_PERF_TITLE",           "执行步骤信息:" }, 
    { "STEP_NAME",                          "步骤名" }, 
    { "LOG_FILE_NAME",                      "日志文件名" }, 
    { "STATUS",                             "状态" }, 
    { "STATUS_SKIPPED",                     "已跳过" }, 
    { "STATUS_SUCC",                        "成功" }, 
    { "STATUS_FAILED",                      "失败" }, 
    { "SOME_DETAIL",                        "可获取有关该步骤的某些信息。" },
    { "GO_TOP",                             "转到最上方" },
    { "MIG_COMPLETION",             "在数据库升级过程中执行的各步骤的概要如下所示。\"{0}\" 中提供所有步骤的日志文件以及该概要。"},
    { "SOURCE_DB",             "源数据库"},
    { "TARGET_DB",             "目标数据库"},
    { "VERSION",             "版本:"},
    { "NAME:",             "名称:"},
    { "ORACLE_HOME",             "Oracle Home:"},
    { "UPGRADE_SUMMARY_TITLE",                "数据库升级概要"},
    { "DB_UP_MSG_SUCC",                       "数据库已成功升级并准备就绪, 已可以使用。"},    
    { "DB_UP_MSG_SUCC_WITH_SKIP",             "尽管数据库已完成升级, 但它的某些组件却升级失败。请查阅 {0}。"},
    { "UPGRADE_DETAIL_TITLE_LINK",            "升级详细资料"},  
    { "POST_MIG_SQLLOG_TITLE",             "#在数据库升级后运行以下一组 SQL 命令。"}, 
    { "POST_MIG_DEL_DATAFILE",             "#删除位于 \"{0}\" 处的数据文件。"}, 
    { "POST_MIG_STARTUPDB",                "#用 \"{0}\" 选项启动数据库。"},   
    { "POST_MIG_NEWUSER_LOCK",             "#使用以下 SQL 命令为添加到数据库的任何新用户锁定帐户。"},   
  };
}

/*
 * Supplies the Japanese text for the upgrade assistant's labels, step names, parameter-change
 * headings and result-page messages as a list resource bundle. ResourceBundle.getBundle picks this
 * class by its _ja suffix for a Japanese locale. It then calls getContents on the first lookup to
 * load the key/value table into a map, after which getString returns the text stored for a key.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the table; the inherited ListResourceBundle code does the
 * caching and lookup, and getString throws MissingResourceException for a key found neither here
 * nor in a parent bundle.
 */
public class StringList_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once to build its lookup map, so each row must be a String key
   * followed by its value; a null key or value makes that loading fail with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are matched exactly, so NAME and NAME: are separate entries, and a repeated key would
   * replace the earlier row in the map. Values holding {0} are one-argument patterns: OP_NAME
   * filled with a database name gives that name followed by のアップグレード中. Many keys come in pairs,
   * such as ADD_PARAMS and ADD_PARAMS_DONE, one worded for a change still to be made and one for a
   * change already made.
   */
  static final Object contents[][] =
  {
    {"OP_NAME", "{0}のアップグレード中"},
    {"BACKUP_NAME", "データベースのバックアップ"},
    {"BACKUP_OP_NAME", "データベースのバックアップの実行中"},
    {"PRE_MIG_NAME", "アップグレード前の処理"},
    {"PRE_MIG_OP_NAME", "アップグレード前の処理の実行中"},
    {"POST_MIG_OP_NAME", "アップグレード後の処理の実行中"},
    {"POST_MIG_NAME", "アップグレード後の処理"},
    {"DATABASE_NAME_LABEL", "データベース名"},
    {"CURR_OHOME_LABEL","ソースOracleホーム"},
    {"CURR_DB_VER_LABEL","ソース・データベースのバージョン"},
    {"TARG_OHOME_LABEL","ターゲットOracleホーム"},
    {"TARG_DB_VER_LABEL","ターゲット・データベースのバージョン"},
    {"BKUP_LOC_LABEL", "バックアップ位置:"},
    {"BKUP_SUMMARY_LABEL", "バックアップ位置から次のスクリプト\"{0}\"を実行して、データベースをリストアできます。\n注意: この操作によって、Database Upgrade Assistantで行われたすべてのアップグレードの変更は削除されます。"},
    {"NEW_DBNAME_LABEL", "新規データベース名"},
    {"MIGRATION_COMPONENTS", "アップグレード対象のデータベース・コンポーネント:"},
    {"MANUAL_MIGRATION", "手動でのアップグレードが必要なデータベース・コンポーネント:"},
    {"DEFAULT_MIGRATION_MANUAL_DOC", "『Oracle9i Database Upgrade Guide』"},
    {"INIT_CHANGES_TITLE", "初期化パラメータの変更"},
    {"INIT_CHANGES", "初期化パラメータでは、次の変更が行われます。:"},
    {"INIT_CHANGES_DONE", "初期化パラメータで次の変更が行われました。:"},
    {"ADD_PARAMS", "追加されるパラメータ:"},
    {"ADD_PARAMS_DONE", "追加されたパラメータ:"},
    {"UPDATE_PARAMS", "アップグレードされるパラメータ:"},
    {"UPDATE_PARAMS_DONE", "アップデートされたパラメータ:"},
    {"RENAME_PARAMS", "名前が変更されるパラメータ:"},
    {"RENAME_PARAMS_DONE", "名前が変更されたパラメータ:"},
    {"OBSOLETE_PARAMS", "削除される廃止済のパラメータ:"},
    {"OBSOLETE_PARAMS_DONE", "削除された廃止済のパラメータ:"},
    {"UNHANDLED_PARAMS", "コメントが付けられるパラメータ:"},
    {"UNHANDLED_PARAMS_DONE", "コメントが付けられたパラメータ:"},
    {"RESTORE_CONFIRMATION_DATABASE", "古いデータベースをリストアしますか。 \n注意: これによって、Database Upgrade Assistantで行われたすべてのアップグレードの変更が削除されます。"},
    {"RESTORE_CONFIRMATION_SETTINGS_ONLY", "Database Upgrade Assistantで行われた変更を回復しますか。注意: Database Upgrade Assistantを使用してバックアップが実行されかなったため、データベースはリストアされません。以前に取ったバックアップから以前のデータベースをリストアしてください。"},
    {"NAME", "名前"},
    {"VALUE", "値"},
    {"OLD_VALUE", "古い値"},
    {"OLD_VALUE_CONTENT", "[古い値がありません]"},
    {"NEW_VALUE", "新しい値"},
    {"MANUAL_UPG_DETAIL", "手動でのアップグレードの詳細"},
    {"MANUAL_COMP_STATUS", "手動でのアップグレードが必要です。詳細は、\"{0}\"を参照してください。"},
    {"SOURCE_DB_NAME", "ソース・データベース名"},
    {"TARGET_DB_NAME", "ターゲット・データベース名"},
    {"OLD_NAME", "古い名前"},
    {"NEW_NAME", "新しい名前"},
    {"RESULT_PAGE_TITLE", "アップグレード結果"},
    {"DB_DETAIL_TITLE", "データベースの詳細"},
    {"UPGRADE_DETAIL_TITLE", "アップグレードの詳細"},
    {"UPGRADE_STEPS_PERF_TITLE","手順実行情報:"},
    {"STEP_NAME","手順名"},
    {"LOG_FILE_NAME","ログ・ファイル名"},
    {"STATUS","ステータス"},
    {"STATUS_SKIPPED", "スキップ"},
    {"STATUS_SUCC", "成功"},
    {"STATUS_FAILED", "失敗"},
    {"SOME_DETAIL", "その手順に関する情報があります。"},
    {"GO_TOP", "先頭に移動"},
    {"MIG_COMPLETION", "次に、データベースのアップグレード中に実行される手順のサマリーを示します。このサマリーおよびすべての手順のログ・ファイルは、 \"{0}\"で参照できます。"},
    {"SOURCE_DB", "ソース・データベース"},
    {"TARGET_DB", "ターゲット・データベース"},
    {"VERSION", "バージョン:"},
    {"NAME:", "名前:"},
    {"ORACLE_HOME", "Oracleホーム:"},
    {"UPGRADE_SUMMARY_TITLE", "データベースのアップグレード・サマリー"},
    {"DB_UP_MSG_SUCC", "データベースのアップグレードが正常に完了しました。データベースは使用可能です。"},
    {"DB_UP_MSG_SUCC_WITH_SKIP", "データベースのアップグレードは完了しましたが、一部のコンポーネントに障害があります。{0}を参照してください。"},
    {"UPGRADE_DETAIL_TITLE_LINK", "アップグレードの詳細"},
    {"POST_MIG_SQLLOG_TITLE","#データベースのアップグレード後、次の一連のSQLコマンドを実行してください。"},
    {"POST_MIG_DEL_DATAFILE","#\"{0}\"にあるデータ・ファイルを削除してください。"},
    {"POST_MIG_STARTUPDB","#\"{0}\"オプションでデータベースを起動してください。"},
    {"POST_MIG_NEWUSER_LOCK","#データベースに追加された新規ユーザーのアカウントをロックするには、次のSQLコマンドを使用してください。"},
  };
}

/*
 * Supplies the Japanese-language text for a table of message keys, as a `ListResourceBundle` that
 * the standard `ResourceBundle` lookup can select for a Japanese locale by the `_ja` suffix on the
 * class name. The bundle machinery calls `getContents` to read the static key/value table and
 * answers later `getString` calls from a lookup table built from it. Keys match only when they are
 * identical, including case and spelling, so each key here must equal the one callers pass. Values
 * are plain strings, and many hold numbered placeholders such as `{0}` that the caller fills in
 * when it formats the message.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * A key that is absent from this table is looked up in any parent bundle the `ResourceBundle`
 * machinery links in. If no bundle in that chain has the key, `getString` throws
 * `MissingResourceException`. Adding a key to one language bundle does not add it to the others.
 */
public class MessageList_ja extends ListResourceBundle
{
  /**
   * Each row is a pair: a `String` key first, then its message. `ListResourceBundle` rejects a
   * `null` key or value when it builds its lookup table, so no cell here may be `null`. If a key
   * appeared twice, a hash-map load would keep the later row. A placeholder's number is the index
   * of the argument the caller passes, not its position in the sentence. For example,
   * `CANNOT_WRITE_TO_SUMMARY_LOG` shows `{1}` (the log file name) before `{0}` (the message).
   * `NOTHING_TO_MIGRATE` reads `{3}`, `{2}`, `{1}`, then `{0}`, yet still expects arguments in the
   * order 0 to 3. When translating, keep every placeholder index so the text matches the argument
   * list the caller builds. Line breaks (`\n`), tabs (`\t`) and escaped quotes around placeholders
   * are part of the displayed text. Only the `{n}` markers are substitution points, so literal
   * braces would need care if added.
   */
  static final Object[][] contents = {
    { "CANNOT_LOAD_MEP", "このエラーが原因でアップグレード構成ファイル\"{0}\"をロードできません。\nこの問題を修正して再起動してください。" },
    { "USAGE_TEXT", "詳細はリリース9.2の 『Oracle9i Database Upgrade Guide』を参照してください。\n次のコマンドが使用可能です。:" },
    { "SID_CMD_DESC", "システム識別子を指定してください。" },
    { "DETAILED_SQLSCRIPT_LOG_CMD_DESC", "このコマンドは、アップグレード処理中、SQLスクリプト実行の詳細なログ生成を使用禁止にします。デフォルトでは使用可能です。ログ生成を使用可能にするには、このコマンドを指定しないでください。" },
    { "EXMAPLE_USAGE", "たとえば、次のコマンドは\"{0}\"データベースを選択し、次にアップグレードします。:\n    {1}" },
    { "HELP_USAGE", "この使用方法ヘルプを表示" },
    { "INVALID_COMMAND", "{0}は、無効なコマンドライン引数です。" },
    { "VALUE_OF_ARG_NOT_SUPPLIED", "コマンドライン引数\"{0}\"に値が指定されていません。この引数に値を指定しないと、処理を続行できません。" },
    { "NO_ORACLE_HOME_FOR_SID", "データベース\"{0}\"のORACLE_HOMEが見つかりません。" },
    { "NO_SID", "アップグレードするデータベースが指定されていません。" },
    { "NO_SYS_USERNAME", "SYSDBA権限を持つユーザー名を指定してください。" },
    { "NO_SYS_PASSWORD", "SYSDBA権限を持つユーザーのパスワードを指定してください。" },
    { "NO_USER_PASSWORD", "\"{0}\"のパスワードを入力してください。" },
    { "INVALID_USER", "次のユーザーで、データベースに接続できませんでした。\n{0}\n正しいパスワードを指定して、再試行してください。" },
    { "MIG_ERRORS", "{0}の実行時に、次のエラーが発生しました。" },
    { "USER_CHOICE", "続行しますか。" },
    { "FATAL_ERROR_USER_CHOICE", "このエラーが原因でアップグレードを続行できません。このアップグレードは異常終了します。" },
    { "RERUN_ERROR_USER_CHOICE", "このエラーが原因でアップグレードを続行できません。直前の{0}に戻りますか。" },
    { "MIG_UTILITY_NAME", "MIGユーティリティ" },
    { "MIGRATION_FAILED_DUE_TO", "手順\"{0}\"の実行が原因でアップグレードに失敗しました。" },
    { "SKIPPING_STEP_MSG", "アップグレード処理の手順\"{0}\"はスキップされます。" },
    { "STEP_ERROR", "このエラーが原因で、手順\"{0}\"のアップグレードを続行できません。このエラーを無視するか、この手順のアップグレードをスキップするか、またはすべてのコンポーネントのアップグレードを強制終了しますか。" },
    { "SILENT_LOG_FILE", "詳細は、ログ・ファイル\"{0}\"を確認してください。" },
    { "MIGRATION_OPERATION_MESSAGE", "\"{2}\"OracleホームのOracleリリース\"{0}\"のデータベース\"{1}\"をOracleリリース\"{3}\"へアップグレードしています。" },
    { "MIGRATION_OPERATION_NAME", "Oracleデータベースのアップグレード" },
    { "MIGRATION_COMPLETION_MESSAGE", "アップグレードが完了しました。「OK」をクリックしてアップグレード結果を確認してください。" },
    { "NOTHING_TO_MIGRATE", "Oracleリリース\"{3}\"へアップグレードできる\"{2}\"Oracleホームのデータベース\"{1}\"に、リリース\"{0}\"のデータベース・コンポーネントがありません。 別のデータベースを選択してください。" },
    { "CANNOT_CREATE_SUMMARY_LOG", "アップグレード・サマリーのログ・ファイルを作成できません。続行しますか。" },
    { "CANNOT_WRITE_TO_SUMMARY_LOG", "アップグレード・サマリーのログ・ファイル\"{1}\"に、メッセージ\n\t\"{0}\"\nを書き込めません。続行しますか。" },
    { "SUMM_MIG_START_MESSAGE", "\n名前: {0}\nログ・ファイル: {1}" },
    { "SUMM_MIG_ERROR_IGNORE_MESSAGE", "エラーが無視されました。: {0}" },
    { "SUMM_MSG_COMP_SKIPPED", "次のエラーが原因で、コンポーネントがスキップされています。:\n{0}" },
    { "SUMM_MSG_COMP_ABORT", "次のエラーが原因でアップグレードは異常終了します。: \n{0}" },
    { "DEP_COMP_NOT_PRESENT", "コンポーネント\"{1}\"の依存コンポーネント\"{0}\"を認識できません。アップグレード構成ファイルで、そのコンポーネントの前にすべての依存コンポーネントが指定されていることを確認してください。" },
    { "INSTALL_ID_UNKNOWN", "コンポーネント\"{1}\"のインストールID\"{0}\"を認識できません。認識可能なインストールIDを指定してください。" },
    { "WRONG_INSTALL_ID", "コンポーネント\"{1}\"のインストールID\"{0}\"の書式が間違っています。認識可能なインストールIDを指定してください。" },
    { "BACKUP_FAILURE", "データベースのバックアップを生成できませんでした。" },
    { "BACKUPDIR_NOT_CREATED", "バックアップ・ディレクトリを作成できませんでした。" },
    { "INSUFFICIENT_BACKUP_SPACE", "バックアップを実行するための空きディスク領域が不足しています。{1}には{0}KB以上が必要です。別の場所を選択するか、そのディスクに必要な空き領域を確保してください。" },
    { "COMP_SKIPPED_DUE_DEP", "必須コンポーネント\"{0}\"がスキップされたため、このコンポーネントはスキップされました。" },
    { "DATAFILE", "データ・ファイル:" },
    { "MAXSIZE", "最大サイズ:" },
    { "NEW_MAXSIZE", "新しい最大サイズ:" },
    { "NOT_ENOUGH_TBS_SPACE", "\"{0}\"表領域に{1}の空き領域がありません。必要な空き領域を確保してください。" },
    { "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE", "\"{1}\"表領域には、{0}の空き領域が必要です。この表領域にある次のデータ・ファイルは、自動拡張用に構成されています。:\n{2}\nデータ・ファイルの自動拡張属性は、領域要件を満たします。「続行」をクリックするか、または必要な空き領域を確保して「再試行」をクリックしてください。" },
    { "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE", "\"{1}\"表領域には、{0}の空き領域が必要です。この表領域にある次のデータ・ファイルは、新しい最大サイズで再構成できます。:\n{2}\nデータ・ファイルの自動拡張属性は、領域要件を満たします。「続行」をクリックして最大サイズを変更するか、または必要な空き領域を確保して「再試行」をクリックしてください。" },
    { "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE", "\"{1}\"表領域には、{0}の空き領域が必要です。この表領域にある次のデータ・ファイルは、自動拡張用に再構成できます。:\n{2}\nデータ・ファイルの自動拡張属性は、領域要件を満たします。「続行」をクリックして最大サイズを変更するか、または必要な空き領域を確保して「再試行」をクリックしてください。" },
    { "ADD_SPACE_FOR_ROLLBACK_SEG", "サイズ{1}の\"{0}\"ロールバック・セグメントが必要です。ロールバック・セグメントの「次のサイズ」記憶域属性の現在の値{3}は、{2}まで増やすことができます。この変更は領域要件を満たします。「続行」をクリックしてこの変更を行うか、またはローバック・セグメントのサイズを大きくして「再試行」をクリックしてください。" },
    { "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG", "サイズ{1}の\"{0}\"ロールバック・セグメントが必要です。ロールバック・セグメントのサイズを増やしてください。" },
    { "POST_STEP_ERROR", "このメッセージには、後でアップグレード・サマリーからアクセスできます。" },
    { "POST_MIG_SYS_RESOURCE_ERROR", "ロールバック・セグメントでの変更の回復、表領域の削除またはデータ・ファイルの自動拡張ができませんでした。" },
    { "POST_MIG_SETTINGS_ERROR", "アーカイブ・ログ・モードへのデータベースの回復、またはユーザーのロックができませんでした。" },
    { "POST_MIG_NETWORK_CONF_ERROR", "次のリスナーを持つデータベースのネットワーク構成を完了できませんでした。" },
    { "POST_MIG_DIRECTORY_SERVER_ERROR", "ディレクトリ・サーバーにデータベースを登録できませんでした。" },
    { "SPFILE_CREATED", "永続初期化パラメータ・ファイル(spfile)は、次の位置に作成されています。: {0}" },
    { "POST_MIG_SPFILE_ERROR", "永続初期化パラメータ・ファイル(spfile)の作成中にエラーが発生しました。\nspfileを作成するには、次のSQLコマンドを使用してください。CREATE SPFILE ='<新SPFILE のパス>' FROM PFILE='<新PFILE のパス>':" },
    { "INITFILE_CREATED", "初期化パラメータ・ファイルは、次の位置に作成されています。: {0}." },
    { "POST_MIG_INITFILE_ERROR", "次の初期化パラメータ・ファイルを使用してください。: {0}" },
    { "POST_MIG_SPFILE_EXIST", "以前の永続初期化パラメータ・ファイル(spfile)の名前は次のように変更されました。: {0}" },
    { "INVALID_COMPONENT_TYPE", "コンポーネント・タイプ\"{0}\"は無効です。次のいずれかのタイプを指定してください:\n{1}" },
    { "SERVER_COMP_ALREADY_FOUND", "\"{0}\"タイプのコンポーネントは1つのみ存在できます。このタイプのコンポーネント\"{1}\"はすでに存在します。同じタイプのコンポーネント\"{2}\"は使用できません。" },
    { "NO_SERVER_COMP_FOUND", "\"{0}\"タイプのコンポーネントが見つかりません。続行するには、このタイプのコンポーネントを指定してください。" },
    { "COULD_NOT_GET_SERVER_VERSION", "\"{0}\"コンポーネントからデータベースのバージョンを取得できませんでした。\"{1}\"ファイル\"{2}\"はバージョン・ディレクティブを出力しません。" },
    { "SID_FAILURE", "SIDの操作を完了できませんでした。" },
    { "COULD_NOT_DELETE_SID", "SID\"{0}\"を削除できませんでした。SIDを削除をするまで、アップグレードを続行できません。 " },
    { "COULD_NOT_CREATE_SID", "SID\"{0}\"を作成できませんでした。SIDを作成するまで、アップグレードを続行できません。" },
    { "POST_MIG_DB_NOT_OPEN", "データベースを起動できませんでした。\n \"{0}\" \n \"{1}\"\n \"{2}\"" },
    { "DB_BLOCK_CHECK_FAILED", "DB_BLOCK_SIZE初期化パラメータの\"{0}\"値は、アップグレード基準を満たしていません。値が2048バイト以上であることを確認してください。" },
    { "PROCEDURAL_OPTION_NOT_INSTLD", "プロシージャ・オプションがインストールされていません。Oracle7インストール・メディアを使用してインストールしてください。インストール方法は、ご使用のオペレーティング・システム固有のOracleドキュメントを参照してください。" },
    { "RECOVER_FILES_PRESENT", "次のデータ・ファイルのリカバリが必要です。:\n{0}\nデータベースをアップグレードする前にこれらのデータ・ファイルをリストアしてください。" },
    { "STANDARD_USER_PRESENT", "ユーザー\"{0}\"が存在します。このユーザーは{1}です。このユーザーを削除し、別の名前で再作成する必要があります。" },
    { "STANDARD_ROLE_PRESENT", "ロール\"{0}\"が存在します。このロールは{1}です。このロールを削除し、別の名前で再作成する必要があります。" },
    { "ROLE_USER_INSTALLED_REASON", "アップグレード中にOracle9iによって作成されました。" },
    { "ROLE_USER_MIG_USED_REASON", "Oracle9i MIGユーティリティによって作成され、既存の任意のユーザーまたはロールをこの名前に置換するために使用され、最後にシステムから削除されました。" },
    { "SYS_RBS_OPTIMAL", "SYSTEMロールバック・セグメントには、OPTIMAL設定があります。OPTIMAL設定は、アップグレード中のエラーの原因になる可能性があります。次のSQL文を発行し、OPTIMALをNULLに設定してください。:\n    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\nアップグレードが完了したら、OPTIMALを再設定できます。" },
    { "PRE_CHECK_FAILED_CANNOT_MIGRATE", "データベースのアップグレードを開始する前に、データベース\"{0}\"内の次の問題を解決することを強くお薦めします。:\n\n{1}\n\nアップグレードを続行しますか。" },
    { "FOR_UNDO", "自動UNDO管理モード" },
    { "FOR_RBS", "ロールバックUNDOモード" },
    { "NEED_SPACE_FOR_TBS", "\"{1}\"には、アップブレード中に{3}の\"{2}\"表領域を確保するために必要な{0}MBの空きディスク領域がありません。ディスクに必要な空き領域を確保してください。" },
    { "INSUFFICEINT_SPACE_FOR_LOGFILES", "ログ・ファイルを作成するための空きディスク領域が不足しています。" },
    { "DB_NAME_LENGTH", "データベース名は、1から8文字の間で指定する必要があります。" },
    { "DB_NAME_START_ALPHA", "データベース名が無効です。データベース名の最初の文字は、アルファベットである必要があります。" },
    { "DB_NAME_VALID_CHARS", "データベース名が無効です。データベース名には、アルファベット、数字、「_」、「#」または「$」のみを使用できます。" },
    { "PARAMS_WITH_ENV_VARS", "データベースには、環境変数を使用する次の初期化パラメータがあります。:\n{0}\nこれらのパラメータは、バージョン\"{1}\"へのアップグレード後、データベースの起動時にエラーの原因になる可能性があります。環境変数を、初期化パラメータに割り当てる実際の値（たとえば、パス、文字列など）に置換してください。その後、このパラメータ・ファイルを持つデータベースを再起動し、Database Upgrade Assistantを再実行してください。" },
    { "LOCAL_LISTENER_ERR", "tnsnames.oraファイルのリスナー\"{1}\"のLOCAL_LISTENERアドレスまたはアドレス・リスト別名{0}の作成中にエラーが発生しました。このパラメータは初期化パラメータ・ファイルから削除されていますが、後で追加できます。続行するには、「OK」をクリックします。" },
    { "DIR_CREATE_ERROR", "ディレクトリ\"{0}\"を作成できません。権限を確認してください。" },
    { "NO_RBS_TABLESPACE", "ロールバック・セグメントに表領域が指定されていません。{0}に表領域名を指定し、Database Upgrade Assistantを再起動してください。" },
    { "COULD_NOT_CREATE_BASE_LOG_FOLDER", "{0}でロギング・フォルダを作成できませんでした。権限を確認し、Database Upgrade Assistantを再起動してください。" },
    { "DBMA_PRODUCT_TITLE", "Database Upgrade Assistant" },
    { "DBMA_INITIALIZE_MESSAGE", "初期化中..." },
    { "DBMA_COPYRIGHT", "Copyright 1998, 2002, Oracle Corporation. All rights reserved." },
    { "DESUPPORTED_CHARSET", "{0} Unicodeキャラクタ・セットは、Oracle9iではサポートされていません。既存の{0}データベースをOracle9iへアップグレードするには、リリース2（9.2）の 『Oracle9i Database Upgrade Guide』を参照してください。" },
    { "NO_ORACLE_HOME_FOR_SID_EXISTS", "データベース\"{1}\"のOracleホーム{0}が存在しません。" },
    { "RESTORE_DB_DONE_MSG", "データベースがバックアップからリストアされ、このツールで行われたすべての変更が回復されました。" },
    { "RESTORE_SETTINGS_DONE_MSG", "このツールで行われたすべての変更が回復されました。このデータベースを使用する前に、アップグレード前に実行したバックアップからデータベースをリストアしてください。" },
    { "NOT_SUPPORTED_OPS_DB", "リリース{0}のOPSデータベースをOracle9i Real Application Clustersにアップグレードすることはできません。別のデータベースを選択してアップグレードしてください。" },
    { "NO_CLUSTER_CONFIGURATION", "Database Upgrade Assistantでクラスタ・データベース{0}の構成を検索できません。クラスタ構成を確認してください。" },
    { "NON_RAC_TO_RAC", "{0}非クラスタ・データベースは、Oracle9i Real Application Clustersデータベースにアップグレードできません。データベース{1}のクラスタ構成を確認してください。" },
    { "NOT_SUPPORTED_DB", "このAssistantでリリース{0}のデータベースをOracle9iリリース{1}にアップグレードすることはできません。リリース2（9.2）の『Oracle9i Database Upgrade Guide』を参照して、最初にこのデータベースをアップグレードがサポートされた最も近いバージョンにアップグレードした後、このAssistantを再スタートしてください。" },
    { "SUPPORTED_DB_VERSIONS", "アップグレードがサポートされているデータベースのバージョンは、{0}です。" },
    { "DB_VERSIONS_ORACLE", "Oracle{0}リリース{1}" },
    { "DB_VERSIONS_ONWARD", "より新しいバージョン" },
    { "DB_VERSIONS_AND", "および" },
    { "POST_MIG_SQL_LOCATION", "データベースのアップグレードの完了後、{0}にあるログ・ファイルに記載されているSQLコマンドを実行してください。" },
    { "CANNOT_CREATE_POSTMIGSQL_LOG", "アップグレード後のSQLコマンド用のログ・ファイルを作成できませんでした。" },
    { "CANNOT_WRITE_TO_POSTMIGSQL_LOG", "アップグレード後のSQLログ・ファイル\"{1}\"にメッセージを書き込めません。" },
    { "COMP_NOT_PRESENT", "コンポーネント\"{0}\"を認識できません。コンポーネントが、アップグレード構成ファイルで参照される前に指定されていることを確認してください。" },
    { "STEP_DIRECTIVE_ERROR", "このエラーが原因で、手順\"{0}\"のアップグレードが続行できません。この手順のアップグレードをスキップするか、またはすべてのコンポーネントのアップグレードを強制終了しますか。" },
    { "INTERNAL_NOT_SUPPORTED", "CONNECT INTERNALはOracle9iではサポートされません。SYSDBA権限を持つユーザー名/パスワードを指定してください。" },
    { "NCHAR_TYPE_NOT_SUPP", "データベースは{0}をNCHAR型として使用しています。Oracle9iでは、NCHARデータ型(NCHAR、NVARCHAR2およびNCLOB)は、Unicodeキャラクタ・セット・エンコーディング(UTF8およびAL16UTF16)のみに限定されています。表内のNCHAR行をサポートされている型に変更するには、『Oracle 9i Database Upgrade Guide』を参照してください。" }
  };
  
  /**
   * Called by the `ListResourceBundle` base class when it first needs to answer a lookup, not on
   * every `getString` call. It returns the shared static array itself, so no per-call copy is
   * made. Any caller that gets the array directly through this public method must not change its
   * rows.
   */
  public Object[][] getContents()
  {
    // Returning the same array each time keeps every lookup consistent with the declared table.
    // The bundle reads this array once into its own lookup structure, so later lookups go through
    // that structure and do not rescan the rows.
    return contents;
  }
}

/*
 * Supplies the Korean text for an upgrade wizard's user interface as a Java resource bundle,
 * mapping each fixed key to its display string. Code that asks the resource bundle lookup for the
 * base name in this package with a Korean locale gets this class, and then reads values by key
 * through the standard bundle methods rather than touching the table directly. Keys it lacks fall
 * back to a parent bundle, if the lookup chain supplies one.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only the key/value table has to be given here. The superclass
 * builds its key lookup from that table the first time a key is requested, and answers getString,
 * getObject and getKeys from it.
 */
public class StringList_ko
  extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. The superclass reads it only once, when it
   * builds its lookup, so later changes to the array would not reach keys that were already
   * loaded.
   */
  public Object[][] getContents()
  {
    // Every row must hold a non-null String key followed by a non-null value, or the superclass
    // throws when it builds its lookup. If a key appeared twice, the later row would replace the
    // earlier one.
    return contents;
  }

  /**
   * Some values, such as WELCOME_MESSAGE with {0} and {1}, hold numbered placeholders that the
   * caller must fill before showing the text. Some others hold \n line breaks or leading and
   * trailing spaces, and these pass to the screen unchanged. Key names must match, character for
   * character, the keys the interface code asks for. This applies to mixed-case keys such as
   * Ignore and Help too. A mismatch makes the lookup miss for this locale.
   */
  static final Object contents[][] =
  {
    {"DBMA_TITLE", "Database Upgrade Assistant"},
    {"WELCOME_TITLE", "\uC2DC\uC791"},
    {
      "WELCOME_MESSAGE",
      "Database Upgrade Assistant\uB294 Oracle9i 릴리스 {0}(으)로의 로컬 데이터베이스 업그레이드 과정을 안내합니다. 특히 Assistant를 사용하여 {1}에서 업그레이드할 수 있습니다."
    },
    {"WELCOME_AGAIN", "이 페이지를 다시 표시하지 마십시오."},
    {"SKIP_WELCOME", "이 파일은 시작 화면이 있는지 여부를 나타냄"},
    {"DATABASEPAGE_TITLE", "데이터베이스"},
    {
      "DATABASES_AVAILABLE",
      "업그레이드하고자 하는 데이터베이스를 선택하십시오. 선택한 데이터베이스가 시작되었는지 확인하십시오."
    },
    {"DATABASE_LABEL", "사용 가능한 데이터베이스:"},
    {"SYSDBA_TITLE", "SYSDBA 사용자"},
    {
      "SYSDBA_PARA",
      "운영 체제 인증이 없습니다. SYSDBA 시스템 권한을 가진 사용자를 지정하십시오."
    },
    {"SYSDBA_USERNAME", "사용자 이름:"}, {"SYSDBA_PASSWORD", "암호:"},
    {"DATABASENAME_TITLE", "데이터베이스 이름"},
    {
      "DATABASENAME_PARA1",
      "업그레이드 프로세스의 일부로 데이터베이스의 이름을 바꿀 수 있습니다. 하지만 해당 데이터베이스는 현재 원래 이름을 사용하는 클라이언트가 쉽게 사용할 수 없습니다."
    },
    {"DATABASENAME_LABEL1", "현재 데이터베이스 이름:"},
    {"DATABASENAME_LABEL2", "데이터베이스 이름 변경"},
    {"DATABASENAME_LABEL3", "새 데이터베이스 이름:"},
    {"DATABASE_SELECTION", "선택"},
    {"DATABASE_SID_LABEL", "Oracle SID"},
    {"DATABASE_HOME_LABEL", "Oracle 홈"},
    {"USERS_PAGE_TITLE", "암호"}, {"USERS_PAGE_PARA1", ""},
    {
      "USERS_PAGE_PARA2",
      "업그레이드하는 경우 데이터베이스는 다음 사용자를 사용하여 가끔 접속되어야 합니다. 이러한 사용자에 대한 암호 지정:"
    },
    {"USERNAME", "사용자 이름"}, {"PASSWORD", "암호"},
    {"USER_INFO_MSG", "암호를 확인하는 중입니다. 기다리십시오."},
    {"ORACLE_ALERT_TITLE", "Database Upgrade Assistant"},
    {"ORACLE_ALERT_TITLE_ERROR", "Database Upgrade Assistant: 오류"},
    {"DB_INFO_MSG", "데이터베이스 정보를 가져오는 중입니다. 기다리십시오."},
    {"BACKUP_PAGE_TITLE", "백업"},
    {
      "BACKUP_PARA1",
      "Oracle Corporation은 업그레이드하기 전에 데이터베이스를 백업할 것을 강력하게 권장합니다. 업그레이드하는 동안 오류가 발생하면 백업에서 데이터베이스를 복원해야 할 수 있습니다."
    },
    {"BACKUP_PARA2", "어떤 방법으로 데이터베이스를 백업하겠습니까?"},
    {"BACKUP_CHOICE1", "이미 내 데이터베이스를 백업했습니다."},
    {"BACKUP_CHOICE2", "이 툴로 데이터베이스를 백업하고자 합니다. "},
    {
      "BACKUP_PARA3",
      "이 옵션을 선택하면 Database Upgrade Assistant는 데이터베이스의 콜드 백업을 수행합니다.\n셸 스크립트는 데이터베이스를 복원하기 위해 생성됩니다. 모든 파일은 지정된 백업 디렉토리에 배치됩니다."
    },
    {"BACKUP_DIRECTORY_LABEL", " 백업 디렉토리:"},
    {"BACKUP_DIALOG_MSG", "백업 디렉토리 선택:"},
    {"DIRECTORY_INVALID", "백업에 대해 부적합한 위치를 입력했습니다."},
    {"DIRECTORY_EXISTS", "백업 디렉토리가 존재합니다. 계속하겠습니까?"},
    {"BROWSE_BTN", "찾아보기..."}, {"CANCEL", "취소"}, {"OK", " 확인 "},
    {"Ignore", "무시"}, {"Abort", "중단"}, {"Yes", "예"}, {"No", "아니오"},
    {"Help", "도움말"},
    {"RESULT_PAGE_TITLE", "Database Upgrade Assistant: 업그레이드 결과"},
    {"RESULTS_GROUP", "업그레이드 결과"},
    {
      "USER_ACCONT_CONFIG",
      "업그레이드의 일부로 데이터베이스에 추가된 모든 새 사용자가 잠기고 암호가 만기되었습니다. [암호 구성] 대화상자에서 사용자 암호의 잠금을 해제하고 사용자 암호를 설정할 수 있습니다."
    },
    {
      "DB_RESTORE_DATABASE",
      "업그레이드 결과에 만족하지 않는 경우 [복원]을 눌러 이전 데이터베이스를 복원하십시오. 업그레이드하는 동안 적용된 모든 변경 사항이 복원됩니다."
    },
    {"MIG_SUMMARY_BTN", "업그레이드 요약"},
    {"CONFIG_PSSWD_BTN", "데이터베이스 암호 구성..."},
    {"RESTORE_BTN", "복원..."}, {"CONFIG_PASSWD_GROUP", "암호 관리"},
    {"RESTORE_BACKUP_GROUP", "데이터베이스 복원"},
    {"CANCEL_MESSAGE", "이 응용 프로그램을 종료하겠습니까?"},
    {"DBMA_MESSAGE_TITLE", "Database Upgrade Assistant"},
    {"DBMA_ERROR_MESSAGE_TITLE", "Database Upgrade Assistant: 오류"},
    {"EXAMPLE", "EXAMPLE"}, {"PROGRESS_SUBTITLE", ": 진행"},
    {"EXIT_BUTTON", "닫기"}, {"MIG_SUMMARY_TITLE", "업그레이드 요약"},
    {
      "MIG_SUMM_LOAD_MSG",
      "업그레이드 요약을 로드하는 중입니다. 기다리십시오."
    },
    {"NET_CONF_PAGE_TITLE", "데이터베이스에 대한 네트워크 구성"},
    {
      "DB_RESTORE_SETTINGS_ONLY",
      "업그레이드 결과에 만족하지 않는 경우 [복원]을 눌러 업그레이드하는 동안 변경된 설정을 복원하십시오.\n참고: Database Upgrade Assistant를 사용하여 백업을 수행하지 않았기 때문에 데이터베이스가 복원되지 않습니다."
    },
    {"RESTORE_DB_INFO_MSG", "데이터베이스를 복원하는 중입니다. 기다리십시오."},
    {"SUMMARY_PAGE_TITLE", "요약"},
    {
      "SUMMARY_NOTE",
      "툴은 업그레이드 프로세스 동안 데이터베이스를 종료합니다. 프로세스가 완료될 때까지 데이터베이스를 사용하지 마십시오. 프로세스에 약간의 시간이 소요될 수 있습니다."
    },
    {
      "ENV_VAR_SUBSTN_DLG_TITLE",
      "환경 변수를 사용하는 초기화 매개변수"
    },
    {"INIT_PARAMETER", "매개변수"}, {"ENV_VARIABLE", "찾은 값"},
    {"ENV_VARIABLE_VALUE", "사용될 값"}, {"HELP_BUTTON", "도움말"},
    {
      "ENV_VAR_SUBSTN_DLG_DESC",
      "데이터베이스는 환경 변수가 해당 값에 사용된 다음 초기화 매개변수를 가집니다. 이러한 매개변수는 새 데이터베이스 버전에서 데이터베이스를 시작하는 중 오류를 발생시킬 수 있습니다. 환경 변수를 대체한 후 각 초기화 매개변수 값을 지정하십시오."
    },
    {
      "CONF_OBS_INIT_PARAMS",
      "다음 매개변수는 [초기화 매개변수] 목록에서 제거됩니다."
    },
    {
      "ENV_VAR_SUBSTN_DLG_NOTE",
      "임의의 값이 비어 있는 경우 매개변수는 초기화 매개변수 파일에서 제거됩니다."
    },
    {
      "WELCOME_MESSAGE_DETAIL_1",
      "Assistant는 일반적으로 사용자가 수동으로 수행하는 모든 작업을 수행하여 업그레이드 프로세스를 자동화합니다. Assistant는 \n 데이터베이스를 분석하여 업그레이드가 필요한 데이터베이스 옵션을 확인하고,\n 디스크 공간 및 테이블스페이스 요구 사항을 확인하며,\n 선택적으로 모든 필요한 파일을 백업합니다.\n\n업그레이드 프로세스 동안 Assistant는 \n 모든 필요한 스크립트를 실행하고,\n 사용되지 않는 초기화 매개변수를 갱신하며,\n 업그레이드 진행 상태를 표시하고,\n 자세한 추적 및 로깅 파일을 기록합니다.\n\n업그레이드가 완료되면 Assistant는 업그레이드에 대한 모든 세부 정보를 설명하는 결과 대화상자를 제공합니다."
    }
  };
}

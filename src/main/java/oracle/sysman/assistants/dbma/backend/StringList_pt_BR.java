/*
 * Provides Brazilian Portuguese wording for the same upgrade messages, keyed by the same
 * identifiers as the Korean table. Code that formats status pages, restore prompts,
 * parameter-change lists and post-upgrade SQL notes can therefore switch language without changing
 * keys. ResourceBundle.getBundle selects this class for the pt_BR locale and calls getContents
 * once to build its lookup table. It then resolves each getString call by exact key. Strings
 * containing {0} expect one argument substituted before display.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this class to language pt and country BR. For that locale the lookup
 * tries this class before a pt-only or base bundle, and falls back to a less specific bundle, if
 * one exists, for keys not defined here.
 */
public class StringList_pt_BR extends ListResourceBundle
{
  /**
   * Hands back the static array directly rather than a copy. ListResourceBundle uses it to fill
   * its internal map, and later lookups go through that map, so changes made to the array after
   * the first lookup are not seen.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, value} pairs in no required order, and if a key appeared twice the later row
   * would replace the earlier one in the map. Worked example: formatting MIG_COMPLETION with
   * MessageFormat and the argument logs yields a sentence ending in em "logs"., because the
   * escaped quotes stay in the value. Values prefixed with # keep that character, and \n splits
   * each restore confirmation prompt into two lines.
   */
  static final Object[][] contents =
  {
    {"OP_NAME","Efetuando o upgrade de {0}"},
    {"BACKUP_NAME","Backup do Banco de Dados"},
    {"BACKUP_OP_NAME","Executando Backup do Banco de Dados"},
    {"PRE_MIG_NAME","Pré-Upgrade"},
    {"PRE_MIG_OP_NAME","Executando Pré-Upgrade"},
    {"POST_MIG_OP_NAME","Executando Pós-Upgrade"},
    {"POST_MIG_NAME","Pós-Upgrade"},

    {"DATABASE_NAME_LABEL","Nome do Banco de Dados"},
    {"CURR_OHOME_LABEL","Oracle Home de Origem"},
    {"CURR_DB_VER_LABEL","Versão do Banco de Dados de Origem"},
    {"TARG_OHOME_LABEL","Oracle Home de Destino"},
    {"TARG_DB_VER_LABEL","Versão do Banco de Dados de Destino"},

    {"BKUP_LOC_LABEL","Localização do Backup:"},
    {"BKUP_SUMMARY_LABEL","O banco de dados pode ser recuperado executando-se o seguinte script \"{0}\" a partir da localização do backup.\nObservação: Esta operação removerá todas as alterações de upgrade feitas pelo Assistente de Upgrade de Banco de Dados."},

    {"NEW_DBNAME_LABEL","Novo Nome do Banco de Dados"},

    {"MIGRATION_COMPONENTS","Componentes do Banco de Dados a Serem Atualizados:"},
    {"MANUAL_MIGRATION","Componentes do Banco de Dados que Precisam de Upgrade Manual:"},
    {"DEFAULT_MIGRATION_MANUAL_DOC","Oracle9i Database Upgrade Guide da release 9.2"},
    {"INIT_CHANGES_TITLE","Alterações no Parâmetro de Inicialização"},
    {"INIT_CHANGES","As alterações a seguir serão feitas nos parâmetros de inicialização:"},
    {"INIT_CHANGES_DONE","As seguintes alterações foram feitas nos parâmetros de inicialização:"},
    {"ADD_PARAMS","Parâmetros a Serem Adicionados:"},
    {"ADD_PARAMS_DONE","Parâmetros Adicionados:"},
    {"UPDATE_PARAMS","Parâmetros a Serem Atualizados:"},
    {"UPDATE_PARAMS_DONE","Parâmetros Atualizados:"},
    {"RENAME_PARAMS","Parâmetros a Serem Renomeados:"},
    {"RENAME_PARAMS_DONE","Parâmetros Renomeados:"},
    {"OBSOLETE_PARAMS","Parâmetros Obsoletos a Serem Removidos:"},
    {"OBSOLETE_PARAMS_DONE","Parâmetros Obsoletos Removidos:"},
    {"UNHANDLED_PARAMS","Parâmetros a Serem Comentados:"},
    {"UNHANDLED_PARAMS_DONE","Parâmetros Comentados:"},

    {"RESTORE_CONFIRMATION_DATABASE","Tem certeza de que deseja restaurar o antigo banco de dados? \nObservação: Esse procedimento removerá todas as alterações de upgrade feitas pelo Assistente de Upgrade de Banco de Dados."},
    {"RESTORE_CONFIRMATION_SETTINGS_ONLY","Tem certeza de que deseja reverter as alterações feitas pelo Assistente de Upgrade de Bancos de Dados? \nObservação: O banco de dados não será restaurado, pois o backup não foi executado pelo Assistente de Upgrade de Bancos de Dados. Restaure o antigo banco de dados a partir do backup que você executou."},

    {"NAME","Nome"},
    {"VALUE","Valor"},
    {"OLD_VALUE","Valor Antigo"},
    {"OLD_VALUE_CONTENT","[Não há valor antigo]"},
    {"NEW_VALUE","Novo Valor"},

    {"MANUAL_UPG_DETAIL","Detalhes do Upgrade Manual"},
    {"MANUAL_COMP_STATUS","É necessário executar o upgrade manual. Consulte \"{0}\" para obter detalhes."},

    {"SOURCE_DB_NAME","Nome do Banco de Dados de Origem"},
    {"TARGET_DB_NAME","Nome do Banco de Dados de Destino"},
    {"OLD_NAME","Nome Antigo"},
    {"NEW_NAME","Novo Nome"},

    {"RESULT_PAGE_TITLE","Resultados do Upgrade"},
    {"DB_DETAIL_TITLE","Detalhes do Banco de Dados"},
    {"UPGRADE_DETAIL_TITLE","Detalhes do Upgrade"},
    {"UPGRADE_STEPS_PERF_TITLE","Informações sobre a Execução da Etapa:"},
    {"STEP_NAME","Nome da Etapa"},
    {"LOG_FILE_NAME","Nome do Arquivo de Log"},
    {"STATUS","Status"},
    {"STATUS_SKIPPED","Ignorado"},
    {"STATUS_SUCC","Bem-sucedido"},
    {"STATUS_FAILED","Falhou"},
    {"SOME_DETAIL","Há algumas informações disponíveis sobre a etapa."},
    {"GO_TOP","Ir para o início"},
    {"MIG_COMPLETION","A seguir, um resumo das etapas executadas durante o upgrade do banco de dados. Os arquivos de log relacionados a todas as etapas, bem como este resumo, estão disponíveis em \"{0}\"."},

    {"SOURCE_DB","Banco de Dados de Origem"},
    {"TARGET_DB","Banco de Dados de Destino"},
    {"VERSION","Versão:"},
    {"NAME:","Nome:"},
    {"ORACLE_HOME","Oracle Home:"},
    {"UPGRADE_SUMMARY_TITLE","Resumo do Upgrade do Banco de Dados"},
    {"DB_UP_MSG_SUCC","O upgrade do banco de dados foi concluído com êxito e o banco de dados está pronto para uso."},
    {"DB_UP_MSG_SUCC_WITH_SKIP","O upgrade do banco de dados foi concluído, mas ocorreu uma falha em alguns dos componentes. Consulte {0}."},
    {"UPGRADE_DETAIL_TITLE_LINK","detalhes do upgrade"},

    {"POST_MIG_SQLLOG_TITLE","#Execute o seguinte conjunto de comandos SQL após o upgrade do banco de dados."},
    {"POST_MIG_DEL_DATAFILE","#Delete o arquivo de dados localizado em \"{0}\"."},
    {"POST_MIG_STARTUPDB","#Inicie o banco de dados com a opção \"{0}\"."},
    {"POST_MIG_NEWUSER_LOCK","#Use o seguinte comando SQL para bloquear a conta de qualquer novo usuário adicionado ao banco de dados."}
  };
}

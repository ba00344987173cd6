/*
 * Supplies Brazilian Portuguese text for the database upgrade assistant's screens, dialogs and
 * buttons as a fixed table of key and text pairs, served through the standard
 * java.util.ResourceBundle lookup. ResourceBundle.getBundle finds this class by a base name plus
 * the pt_BR locale suffix and creates it through the public no-argument constructor. On the first
 * key lookup, ListResourceBundle calls getContents once and indexes the returned pairs. A key
 * missing here is looked up in any parent bundle that getBundle chains in for a less specific
 * locale. The table is a static constant built at class loading, shared by every instance and
 * never changed afterwards.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * The class is found by its exact name, with the locale suffix taken as part of that name. If it
 * is renamed or moved to another package, requests for pt_BR no longer reach this table and fall
 * back to a less specific bundle. Extending ListResourceBundle means only getContents has to be
 * written, because key lookup, key enumeration and parent fallback come from the superclass.
 */
public class StringList_pt_BR
      extends ListResourceBundle
{

   /**
    * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
    * constructor has to stay. It has nothing to set up because the table is static and is read
    * later through getContents.
    */
   public StringList_pt_BR()
   {
   }


   /**
    * ListResourceBundle calls this method lazily, the first time a key is looked up or the keys
    * are listed, and copies the pairs into its own map. Later lookups are served from that map,
    * not from this method. Each row must hold exactly two elements, a String key and a value. A
    * null key or a null value makes that first load throw NullPointerException. If a key appears
    * twice, the later row replaces the earlier one. Keys are case-sensitive, so "Help" and
    * "HELP_BUTTON" are separate entries, as are "OK" and "CANCEL".
    */
   public Object[][] getContents()
   {
      // Returns the same static array on every call; nothing is built per call or per instance.
      return contents;
   }

   static final Object contents[][] = {
         {
            "DBMA_TITLE",
            "Assistente de Upgrade de Bancos de Dados"
         },
         {
            "WELCOME_TITLE",
            "Bem-vindo"
         },
         {
            "WELCOME_MESSAGE",
            "O Assistente de Upgrade de Banco de Dados o orientar\u00E1 no processo de upgrade do banco de dados local para o Oracle9i release {0}. Especificamente, voc\u00EA poder\u00E1 usar o Assistente para o upgrade de {1}."
         },
         {
            "WELCOME_AGAIN",
            "N\u00E3o exibir esta p\u00E1gina novamente."
         },
         {
            "SKIP_WELCOME",
            "Este arquivo indica a presen\u00E7a da Tela Bem-vindo"
         },
         {
            "DATABASEPAGE_TITLE",
            "Bancos de Dados"
         },
         {
            "DATABASES_AVAILABLE",
            "Selecione o banco de dados que deseja submeter a upgrade. Certifique-se de que o banco de dados selecionado foi iniciado."
         },
         {
            "DATABASE_LABEL",
            "Bancos de Dados Dispon\u00EDveis:"
         },
         {
            "SYSDBA_TITLE",
            "Usu\u00E1rio do SYSDBA"
         },
         {
            "SYSDBA_PARA",
            "Voc\u00EA n\u00E3o tem autentica\u00E7\u00E3o do sistema operacional. Especifique um usu\u00E1rio com privil\u00E9gios de sistema SYSDBA."
         },
         {
            "SYSDBA_USERNAME",
            "Nome do Usu\u00E1rio:"
         },
         {
            "SYSDBA_PASSWORD",
            "Senha:"
         },
         {
            "DATABASENAME_TITLE",
            "Nome do Banco de Dados"
         },
         {
            "DATABASENAME_PARA1",
            "Voc\u00EA pode renomear o banco de dados como parte do processo de upgrade; entretanto, o banco de dados n\u00E3o poder\u00E1 ser acessado facilmente pelos clientes que est\u00E3o usando o nome original."
         },
         {
            "DATABASENAME_LABEL1",
            "Nome do banco de dados atual:"
         },
         {
            "DATABASENAME_LABEL2",
            "Alterar o nome do banco de dados"
         },
         {
            "DATABASENAME_LABEL3",
            "Novo nome do banco de dados:"
         },
         {
            "DATABASE_SELECTION",
            "Selecionar"
         },
         {
            "DATABASE_SID_LABEL",
            "SID Oracle"
         },
         {
            "DATABASE_HOME_LABEL",
            "Oracle Home"
         },
         {
            "USERS_PAGE_TITLE",
            "Senha"
         },
         {
            "USERS_PAGE_PARA1",
            ""
         },
         {
            "USERS_PAGE_PARA2",
            "Para o upgrade, o banco de dados deve ser conectado utilizando os usu\u00E1rios a seguir. Especifique as senhas desses usu\u00E1rios:"
         },
         {
            "USERNAME",
            "Nome do usu\u00E1rio"
         },
         {
            "PASSWORD",
            "Senha"
         },
         {
            "USER_INFO_MSG",
            "Verificando senha(s). Aguarde..."
         },
         {
            "ORACLE_ALERT_TITLE",
            "Assistente de Upgrade de Bancos de Dados"
         },
         {
            "ORACLE_ALERT_TITLE_ERROR",
            "Assistente de Upgrade de Banco de Dados: Erro"
         },
         {
            "DB_INFO_MSG",
            "Obtendo informa\u00E7\u00F5es do banco de dados. Aguarde..."
         },
         {
            "BACKUP_PAGE_TITLE",
            "Backup"
         },
         {
            "BACKUP_PARA1",
            "A Oracle Corporation recomenda que voc\u00EA fa\u00E7a backup do seu banco de dados antes do upgrade. Se ocorrerem erros durante o upgrade, talvez seja necess\u00E1rio restaurar o banco de dados a partir do backup."
         },
         {
            "BACKUP_PARA2",
            "Como voc\u00EA gostaria de efetuar o backup do banco de dados?"
         },
         {
            "BACKUP_CHOICE1",
            "J\u00E1 fiz backup do meu banco de dados."
         },
         {
            "BACKUP_CHOICE2",
            "Desejo usar esta ferramenta para fazer backup do banco de dados."
         },
         {
            "BACKUP_PARA3",
            "Se voc\u00EA escolher esta op\u00E7\u00E3o, o Assistente de Upgrade de Bancos de Dados efetuar\u00E1 um backup off-line do banco de dados.\n" +
                  "Um script de shell ser\u00E1 criado para restaurar o banco de dados. Todos os arquivos ser\u00E3o colocados no diret\u00F3rio de backup especificado."
         },
         {
            "BACKUP_DIRECTORY_LABEL",
            " Diret\u00F3rio de Backup:"
         },
         {
            "BACKUP_DIALOG_MSG",
            "Escolha um diret\u00F3rio de backup:"
         },
         {
            "DIRECTORY_INVALID",
            "Voc\u00EA informou uma localiza\u00E7\u00E3o inv\u00E1lida para o backup."
         },
         {
            "DIRECTORY_EXISTS",
            "O diret\u00F3rio de backup j\u00E1 existe. Desejar continuar?"
         },
         {
            "BROWSE_BTN",
            "Procurar ..."
         },
         {
            "CANCEL",
            "Cancelar"
         },
         {
            "OK",
            "   OK   "
         },
         {
            "Ignore",
            "Ignorar"
         },
         {
            "Abort",
            "Abortar"
         },
         {
            "Yes",
            "Sim"
         },
         {
            "No",
            "N\u00E3o"
         },
         {
            "Help",
            "Ajuda"
         },
         {
            "RESULT_PAGE_TITLE",
            "Assistente de Upgrade de Banco de Dados: Resultados do Upgrade"
         },
         {
            "RESULTS_GROUP",
            "Resultados do Upgrade"
         },
         {
            "USER_ACCONT_CONFIG",
            "Todos os novos usu\u00E1rios adicionados ao banco de dados como parte do upgrade foram bloqueados e as senhas expiraram. Voc\u00EA pode desbloquear e definir senhas dos usu\u00E1rios na caixa de di\u00E1logo Configura\u00E7\u00E3o de Senha."
         },
         {
            "DB_RESTORE_DATABASE",
            "Se n\u00E3o estiver satisfeito com os resultados do upgrade, clique em Restaurar para restaurar o antigo banco de dados. Todas as altera\u00E7\u00F5es feitas durante o upgrade ser\u00E3o revertidas."
         },
         {
            "MIG_SUMMARY_BTN",
            "Resumo do Upgrade"
         },
         {
            "CONFIG_PSSWD_BTN",
            "Configurar Senhas do Banco de Dados..."
         },
         {
            "RESTORE_BTN",
            "Restaurar..."
         },
         {
            "CONFIG_PASSWD_GROUP",
            "Gerenciamento de Senha"
         },
         {
            "RESTORE_BACKUP_GROUP",
            "Restaurar Banco de Dados"
         },
         {
            "CANCEL_MESSAGE",
            "Deseja realmente sair desta aplica\u00E7\u00E3o?"
         },
         {
            "DBMA_MESSAGE_TITLE",
            "Assistente de Upgrade de Bancos de Dados"
         },
         {
            "DBMA_ERROR_MESSAGE_TITLE",
            "Assistente de Upgrade de Banco de Dados: Erro"
         },
         {
            "EXAMPLE",
            "EXAMPLE"
         },
         {
            "PROGRESS_SUBTITLE",
            ": Andamento"
         },
         {
            "EXIT_BUTTON",
            "Fechar"
         },
         {
            "MIG_SUMMARY_TITLE",
            "Resumo do Upgrade"
         },
         {
            "MIG_SUMM_LOAD_MSG",
            "Carregando o Resumo do Upgrade. Aguarde..."
         },
         {
            "NET_CONF_PAGE_TITLE",
            "Configura\u00E7\u00E3o de Rede para o banco de dados"
         },
         {
            "DB_RESTORE_SETTINGS_ONLY",
            "Se n\u00E3o estiver satisfeito com os resultados do upgrade, clique em Restaurar para reverter as defini\u00E7\u00F5es alteradas durante o upgrade.\n"
                  + "Observa\u00E7\u00E3o: Esse procedimento n\u00E3o restaurar\u00E1 o banco de dados, pois o backup n\u00E3o foi executado com o Assistente de Upgrade de Banco de Dados."
         },
         {
            "RESTORE_DB_INFO_MSG",
            "Restaurando o banco de dados. Aguarde..."
         },
         {
            "SUMMARY_PAGE_TITLE",
            "Resumo"
         },
         {
            "SUMMARY_NOTE",
            "A ferramenta desativar\u00E1 o banco de dados durante o processo de upgrade. O banco de dados n\u00E3o deve ser usado at\u00E9 que o processo seja conclu\u00EDdo. O processo pode levar algumas horas."
         },

         {
            "ENV_VAR_SUBSTN_DLG_TITLE",
            "Par\u00E2metros de Inicializa\u00E7\u00E3o com Vari\u00E1veis de Ambiente"
         },
         {
            "INIT_PARAMETER",
            "Par\u00E2metro"
         },
         {
            "ENV_VARIABLE",
            "Valor Encontrado"
         },
         {
            "ENV_VARIABLE_VALUE",
            "Valor a Ser Usado"
         },
         {
            "HELP_BUTTON",
            "Ajuda"
         },
         {
            "ENV_VAR_SUBSTN_DLG_DESC",
            "O banco de dados tem os par\u00E2metros de inicializa\u00E7\u00E3o a seguir em que foram usadas vari\u00E1veis de ambiente no valor. Esses par\u00E2metros podem gerar um erro na inicializa\u00E7\u00E3o do banco de dados na nova vers\u00E3o do banco de dados. Especifique valores do respectivo par\u00E2metro de inicializa\u00E7\u00E3o ap\u00F3s substituir as vari\u00E1veis de ambiente."
         },
         {
            "CONF_OBS_INIT_PARAMS",
            "Os par\u00E2metros a seguir ser\u00E3o removidos da lista Par\u00E2metro de Inicializa\u00E7\u00E3o."
         },
         {
            "ENV_VAR_SUBSTN_DLG_NOTE",
            "Se um dos valores ficar vazio, o par\u00E2metro ser\u00E1 removido do arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."
         },
         {
            "WELCOME_MESSAGE_DETAIL_1",
            "O Assistente automatiza o processo de upgrade, executando todas as tarefas geralmente realizadas de modo manual. O Assistente:\n" +
            "- Analisa o banco de dados para verificar as op\u00E7\u00F5es de banco de dados que precisam de upgrade\n" +
            "- Verifica os requisitos de espa\u00E7o em disco e tablespace\n" +
            "- Como op\u00E7\u00E3o, efetua backup de todos os arquivos necess\u00E1rios\n\n" +
            "Durante o processo de upgrade, o Assistente:\n" +
            "- Executa todos os scripts necess\u00E1rios\n" +
            "- Atualiza par\u00E2metros de inicializa\u00E7\u00E3o obsoletos\n" +
            "- Mostra o andamento do upgrade\n" +
            "- Grava arquivos de log e rastreamento detalhados\n\n" +
            "Quando o upgrade \u00E9 conclu\u00EDdo, o Assistente mostra um di\u00E1logo com os resultados, descrevendo todos os detalhes do processo."
         }
      };

}

set echo off feedback off heading off pagesize 0 linesize 200 trimspool on verify off
select 'ODMA_DIRECTIVE:VERSION:' || version || ':' from v$instance;
select 'ODMA_DIRECTIVE:RUN_MIG_UTILITY:' from v$instance where version like '7.3.4%';
select 'ODMA_DIRECTIVE:MIGRATE_SID:' from v$instance where version like '7.3.4%' or version like '8.0.6%' or version like '8.1.7%';
select 'ODMA_DIRECTIVE:BOUNCE_DATABASE:UPGRADE:NOMOUNT:' from v$instance where version like '7.3.4%';
select 'ODMA_DIRECTIVE:SQL:ALTER DATABASE CONVERT:' from v$instance where version like '7.3.4%';
select 'ODMA_DIRECTIVE:SQL:ALTER DATABASE OPEN RESETLOGS:' from v$instance where version like '7.3.4%';
select 'ODMA_DIRECTIVE:BOUNCE_DATABASE:UPGRADE:MIGRATE:' from v$instance where version like '7.3.4%' or version like '8.0.6%' or version like '8.1.7%';
select 'ODMA_DIRECTIVE:SCRIPT:UPGRADE:rdbms/admin/u0703040.sql:' from v$instance where version like '7.3.4%';
select 'ODMA_DIRECTIVE:SCRIPT:UPGRADE:rdbms/admin/u0800060.sql:' from v$instance where version like '8.0.6%';
select 'ODMA_DIRECTIVE:SCRIPT:UPGRADE:rdbms/admin/u0801070.sql:' from v$instance where version like '8.1.7%';

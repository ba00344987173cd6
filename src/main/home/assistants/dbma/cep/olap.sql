set echo off feedback off heading off pagesize 0 linesize 200 trimspool on verify off
select 'ODMA_DIRECTIVE:EXIT:NOT_INSTALLED:' from dual where not exists (select username from dba_users where username = 'OLAPSYS');
select 'ODMA_DIRECTIVE:CONNECT_AS_USER:OLAPSYS:' from dba_users where username = 'OLAPSYS';
select 'ODMA_DIRECTIVE:SQL:select user from dual:' from dba_users where username = 'OLAPSYS';
